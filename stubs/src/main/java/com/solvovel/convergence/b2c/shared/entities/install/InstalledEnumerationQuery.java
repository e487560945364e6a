// Stand-in for the platform's InstalledEnumerationQuery: query on InstalledEnumeration records.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntityQuery;

/**
 * Query for InstalledEnumeration records.
 */
public class InstalledEnumerationQuery extends BaseConvergenceEntityQuery<InstalledEnumeration> {

    public InstalledEnumerationQuery() {
        super(InstalledEnumeration.class);
    }

    public InstalledEnumerationQuery enumName(String enumName) {
        return (InstalledEnumerationQuery) addEquals("enumName", enumName);
    }

    public InstalledEnumerationQuery installedServiceId(Long installedServiceId) {
        return (InstalledEnumerationQuery) addEquals("installedServiceId", installedServiceId);
    }

    public InstalledEnumerationQuery serviceId(String serviceId) {
        return (InstalledEnumerationQuery) addEquals("serviceId", serviceId);
    }
}
