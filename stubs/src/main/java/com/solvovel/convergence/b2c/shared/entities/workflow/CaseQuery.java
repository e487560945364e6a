// Stand-in for the platform's CaseQuery: query on Case records.
package com.solvovel.convergence.b2c.shared.entities.workflow;

import com.solvovel.convergence.b2c.shared.constants.CaseStatus;
import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntityQuery;

/**
 * Query for Case records.
 */
public class CaseQuery extends BaseConvergenceEntityQuery<Case> {

    public CaseQuery() {
        super(Case.class);
    }

    public CaseQuery status(CaseStatus status) {
        return (CaseQuery) addEquals("status", status);
    }

    public CaseQuery serviceId(String serviceId) {
        return (CaseQuery) addEquals("serviceId", serviceId);
    }

    public CaseQuery actualWorkflowName(String actualWorkflowName) {
        return (CaseQuery) addEquals("actualWorkflowName", actualWorkflowName);
    }

    public CaseQuery workRecId(Long workRecId) {
        return (CaseQuery) addEquals("workRecId", workRecId);
    }

    public CaseQuery isWorkRecNotAttached() {
        return (CaseQuery) addIsNull("workRecId");
    }
}
