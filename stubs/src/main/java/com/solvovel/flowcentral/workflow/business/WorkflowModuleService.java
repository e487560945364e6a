// Stand-in for the platform's workflow module service: runs the project's workflow steps on work items.
package com.solvovel.flowcentral.workflow.business;

import com.solvovel.flowcentral.common.business.FlowCentralService;
import com.solvovel.flowcentral.workflow.data.WfErrorTrace;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.task.TaskMonitor;

/**
 * Workflow module service.
 */
public interface WorkflowModuleService extends FlowCentralService {

    /**
     * Checks that every workflow of the application can run: its entity and step components are
     * known.
     */
    void publishUnpublishedWorkflows(TaskMonitor taskMonitor, String applicationName) throws UnifyException;

    /**
     * Starts the work item of the given entity record in the workflow and runs its steps until the
     * workflow ends, a step fails or a user action is awaited.
     */
    void submitWorkItem(WorkItemExternalAccessibilityProvider provider, Long workRecId, String workflowName,
            String entityName, String submittedBy, String branchCode, String departmentCode) throws UnifyException;

    /**
     * Runs again the failed step of a work item, and the steps after it.
     */
    void recoverWorkItem(WorkItemExternalAccessibilityProvider provider, Long workRecId, String workflowName)
            throws UnifyException;

    /**
     * Continues a work item waiting on the given user action step.
     */
    void releaseWorkItem(WorkItemExternalAccessibilityProvider provider, Long workRecId, String workflowName,
            String stepName) throws UnifyException;

    WfErrorTrace getErrorTrace(Long workRecId, String workflowName) throws UnifyException;
}
