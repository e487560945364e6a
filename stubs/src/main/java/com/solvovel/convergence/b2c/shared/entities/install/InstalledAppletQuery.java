// Stand-in for the platform's InstalledAppletQuery: query on InstalledApplet records.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntityQuery;

/**
 * Query for InstalledApplet records.
 */
public class InstalledAppletQuery extends BaseConvergenceEntityQuery<InstalledApplet> {

    public InstalledAppletQuery() {
        super(InstalledApplet.class);
    }

    public InstalledAppletQuery installedApplicationId(Long installedApplicationId) {
        return (InstalledAppletQuery) addEquals("installedApplicationId", installedApplicationId);
    }
}
