// Stand-in for the platform's InstalledWorkflowQuery: query on InstalledWorkflow records.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntityQuery;

/**
 * Query for InstalledWorkflow records.
 */
public class InstalledWorkflowQuery extends BaseConvergenceEntityQuery<InstalledWorkflow> {

    public InstalledWorkflowQuery() {
        super(InstalledWorkflow.class);
    }

    public InstalledWorkflowQuery workflowName(String workflowName) {
        return (InstalledWorkflowQuery) addEquals("workflowName", workflowName);
    }

    public InstalledWorkflowQuery installedServiceId(Long installedServiceId) {
        return (InstalledWorkflowQuery) addEquals("installedServiceId", installedServiceId);
    }
}
