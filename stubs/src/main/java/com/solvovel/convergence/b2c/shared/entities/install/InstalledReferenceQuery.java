// Stand-in for the platform's InstalledReferenceQuery: query on InstalledReference records.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntityQuery;

/**
 * Query for InstalledReference records.
 */
public class InstalledReferenceQuery extends BaseConvergenceEntityQuery<InstalledReference> {

    public InstalledReferenceQuery() {
        super(InstalledReference.class);
    }

    public InstalledReferenceQuery referenceName(String referenceName) {
        return (InstalledReferenceQuery) addEquals("referenceName", referenceName);
    }

    public InstalledReferenceQuery installedServiceId(Long installedServiceId) {
        return (InstalledReferenceQuery) addEquals("installedServiceId", installedServiceId);
    }

    public InstalledReferenceQuery serviceId(String serviceId) {
        return (InstalledReferenceQuery) addEquals("serviceId", serviceId);
    }
}
