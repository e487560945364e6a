// Stand-in for the platform's AvailableApplicationQuery: query on AvailableApplication records.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntityQuery;

/**
 * Query for AvailableApplication records.
 */
public class AvailableApplicationQuery extends BaseConvergenceEntityQuery<AvailableApplication> {

    public AvailableApplicationQuery() {
        super(AvailableApplication.class);
    }

    public AvailableApplicationQuery installedServiceId(Long installedServiceId) {
        return (AvailableApplicationQuery) addEquals("installedServiceId", installedServiceId);
    }

    public AvailableApplicationQuery name(String name) {
        return (AvailableApplicationQuery) addEquals("name", name);
    }
}
