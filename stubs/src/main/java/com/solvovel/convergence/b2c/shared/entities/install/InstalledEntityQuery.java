// Stand-in for the platform's InstalledEntityQuery: query on InstalledEntity records.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntityQuery;

/**
 * Query for InstalledEntity records.
 */
public class InstalledEntityQuery extends BaseConvergenceEntityQuery<InstalledEntity> {

    public InstalledEntityQuery() {
        super(InstalledEntity.class);
    }

    public InstalledEntityQuery entityName(String entityName) {
        return (InstalledEntityQuery) addEquals("entityName", entityName);
    }

    public InstalledEntityQuery installedServiceId(Long installedServiceId) {
        return (InstalledEntityQuery) addEquals("installedServiceId", installedServiceId);
    }
}
