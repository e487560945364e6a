// Stand-in for the platform's InstalledDataImportQuery: query on InstalledDataImport records.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntityQuery;

/**
 * Query for InstalledDataImport records.
 */
public class InstalledDataImportQuery extends BaseConvergenceEntityQuery<InstalledDataImport> {

    public InstalledDataImportQuery() {
        super(InstalledDataImport.class);
    }

    public InstalledDataImportQuery dataImportName(String dataImportName) {
        return (InstalledDataImportQuery) addEquals("dataImportName", dataImportName);
    }

    public InstalledDataImportQuery installedServiceId(Long installedServiceId) {
        return (InstalledDataImportQuery) addEquals("installedServiceId", installedServiceId);
    }
}
