// Stand-in for the platform's CaseWorkflowActionQuery: query on CaseWorkflowAction records.
package com.solvovel.convergence.b2c.shared.entities.workflow;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntityQuery;

/**
 * Query for CaseWorkflowAction records.
 */
public class CaseWorkflowActionQuery extends BaseConvergenceEntityQuery<CaseWorkflowAction> {

    public CaseWorkflowActionQuery() {
        super(CaseWorkflowAction.class);
    }

    public CaseWorkflowActionQuery serviceId(String serviceId) {
        return (CaseWorkflowActionQuery) addEquals("serviceId", serviceId);
    }

    public CaseWorkflowActionQuery workflowName(String workflowName) {
        return (CaseWorkflowActionQuery) addEquals("workflowName", workflowName);
    }

    public CaseWorkflowActionQuery stepName(String stepName) {
        return (CaseWorkflowActionQuery) addEquals("stepName", stepName);
    }
}
