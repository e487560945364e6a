// Stand-in for the platform's InstalledDashboardQuery: query on InstalledDashboard records.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntityQuery;

/**
 * Query for InstalledDashboard records.
 */
public class InstalledDashboardQuery extends BaseConvergenceEntityQuery<InstalledDashboard> {

    public InstalledDashboardQuery() {
        super(InstalledDashboard.class);
    }

    public InstalledDashboardQuery dashboardName(String dashboardName) {
        return (InstalledDashboardQuery) addEquals("dashboardName", dashboardName);
    }

    public InstalledDashboardQuery installedServiceId(Long installedServiceId) {
        return (InstalledDashboardQuery) addEquals("installedServiceId", installedServiceId);
    }
}
