// Stand-in for the platform's InstalledFormQuery: query on InstalledForm records.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntityQuery;

/**
 * Query for InstalledForm records.
 */
public class InstalledFormQuery extends BaseConvergenceEntityQuery<InstalledForm> {

    public InstalledFormQuery() {
        super(InstalledForm.class);
    }

    public InstalledFormQuery formName(String formName) {
        return (InstalledFormQuery) addEquals("formName", formName);
    }

    public InstalledFormQuery installedServiceId(Long installedServiceId) {
        return (InstalledFormQuery) addEquals("installedServiceId", installedServiceId);
    }
}
