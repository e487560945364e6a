// Stand-in for the platform's CaseTaskQuery: query on CaseTask records.
package com.solvovel.convergence.b2c.shared.entities.workflow;

import com.solvovel.convergence.b2c.shared.constants.CaseTaskStatus;
import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntityQuery;

import java.util.Collection;
import java.util.Date;

/**
 * Query for CaseTask records.
 */
public class CaseTaskQuery extends BaseConvergenceEntityQuery<CaseTask> {

    public CaseTaskQuery() {
        super(CaseTask.class);
    }

    public CaseTaskQuery status(CaseTaskStatus status) {
        return (CaseTaskQuery) addEquals("status", status);
    }

    public CaseTaskQuery statusIn(Collection<CaseTaskStatus> statuses) {
        return (CaseTaskQuery) addAmongst("status", statuses);
    }

    public CaseTaskQuery nextCheckDue(Date now) {
        return (CaseTaskQuery) addLessThanEqual("nextCheckDueOn", now);
    }
}
