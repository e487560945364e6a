// Stand-in for the platform's InstalledServiceQuery: query on InstalledService records.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntityQuery;

/**
 * Query for InstalledService records.
 */
public class InstalledServiceQuery extends BaseConvergenceEntityQuery<InstalledService> {

    public InstalledServiceQuery() {
        super(InstalledService.class);
    }

    public InstalledServiceQuery serviceId(String serviceId) {
        return (InstalledServiceQuery) addEquals("serviceId", serviceId);
    }
}
