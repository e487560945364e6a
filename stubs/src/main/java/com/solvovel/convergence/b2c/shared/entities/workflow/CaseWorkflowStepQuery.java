// Stand-in for the platform's CaseWorkflowStepQuery: query on CaseWorkflowStep records.
package com.solvovel.convergence.b2c.shared.entities.workflow;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntityQuery;

/**
 * Query for CaseWorkflowStep records.
 */
public class CaseWorkflowStepQuery extends BaseConvergenceEntityQuery<CaseWorkflowStep> {

    public CaseWorkflowStepQuery() {
        super(CaseWorkflowStep.class);
    }

    public CaseWorkflowStepQuery serviceId(String serviceId) {
        return (CaseWorkflowStepQuery) addEquals("serviceId", serviceId);
    }

    public CaseWorkflowStepQuery workflowName(String workflowName) {
        return (CaseWorkflowStepQuery) addEquals("workflowName", workflowName);
    }

    public CaseWorkflowStepQuery stepName(String stepName) {
        return (CaseWorkflowStepQuery) addEquals("stepName", stepName);
    }
}
