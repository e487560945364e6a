// Stand-in for the platform's InstalledApplicationQuery: query on InstalledApplication records.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.constants.ApplicationStatus;
import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntityQuery;

import java.util.Collection;
import java.util.Date;

/**
 * Query for InstalledApplication records.
 */
public class InstalledApplicationQuery extends BaseConvergenceEntityQuery<InstalledApplication> {

    public InstalledApplicationQuery() {
        super(InstalledApplication.class);
    }

    public InstalledApplicationQuery installedServiceId(Long installedServiceId) {
        return (InstalledApplicationQuery) addEquals("installedServiceId", installedServiceId);
    }

    public InstalledApplicationQuery name(String name) {
        return (InstalledApplicationQuery) addEquals("name", name);
    }

    public InstalledApplicationQuery status(ApplicationStatus status) {
        return (InstalledApplicationQuery) addEquals("status", status);
    }

    public InstalledApplicationQuery idIn(Collection<Long> ids) {
        return (InstalledApplicationQuery) addAmongst("id", ids);
    }

    /**
     * Installations still marked installing whose time to finish has passed.
     */
    public InstalledApplicationQuery isDead(Date now) {
        return (InstalledApplicationQuery) addEquals("status", ApplicationStatus.INSTALLING).addLessThan("installBefore", now);
    }
}
