// Stand-in for the platform's InstalledReportQuery: query on InstalledReport records.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntityQuery;

/**
 * Query for InstalledReport records.
 */
public class InstalledReportQuery extends BaseConvergenceEntityQuery<InstalledReport> {

    public InstalledReportQuery() {
        super(InstalledReport.class);
    }

    public InstalledReportQuery reportName(String reportName) {
        return (InstalledReportQuery) addEquals("reportName", reportName);
    }

    public InstalledReportQuery installedServiceId(Long installedServiceId) {
        return (InstalledReportQuery) addEquals("installedServiceId", installedServiceId);
    }
}
