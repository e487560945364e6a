// Stand-in for the platform's InstalledTableQuery: query on InstalledTable records.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntityQuery;

/**
 * Query for InstalledTable records.
 */
public class InstalledTableQuery extends BaseConvergenceEntityQuery<InstalledTable> {

    public InstalledTableQuery() {
        super(InstalledTable.class);
    }

    public InstalledTableQuery tableName(String tableName) {
        return (InstalledTableQuery) addEquals("tableName", tableName);
    }

    public InstalledTableQuery installedServiceId(Long installedServiceId) {
        return (InstalledTableQuery) addEquals("installedServiceId", installedServiceId);
    }
}
