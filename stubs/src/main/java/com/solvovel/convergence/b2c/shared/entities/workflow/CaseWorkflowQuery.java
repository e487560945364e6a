// Stand-in for the platform's CaseWorkflowQuery: query on CaseWorkflow records.
package com.solvovel.convergence.b2c.shared.entities.workflow;

import com.solvovel.convergence.b2c.shared.constants.CaseWorkflowType;
import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntityQuery;

/**
 * Query for CaseWorkflow records.
 */
public class CaseWorkflowQuery extends BaseConvergenceEntityQuery<CaseWorkflow> {

    public CaseWorkflowQuery() {
        super(CaseWorkflow.class);
    }

    public CaseWorkflowQuery serviceId(String serviceId) {
        return (CaseWorkflowQuery) addEquals("serviceId", serviceId);
    }

    public CaseWorkflowQuery actualWorkflowName(String actualWorkflowName) {
        return (CaseWorkflowQuery) addEquals("actualWorkflowName", actualWorkflowName);
    }

    public CaseWorkflowQuery workflowName(String workflowName) {
        return (CaseWorkflowQuery) addEquals("workflowName", workflowName);
    }

    public CaseWorkflowQuery type(CaseWorkflowType type) {
        return (CaseWorkflowQuery) addEquals("type", type);
    }
}
