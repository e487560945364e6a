// Stand-in for the platform's workflow module service: runs the project's workflow steps on work items.
package com.solvovel.flowcentral.workflow.business;

import com.solvovel.flowcentral.common.business.FlowCentralService;
import com.solvovel.flowcentral.workflow.data.WfErrorTrace;
import com.solvovel.flowcentral.workflow.data.WfItemAccessible;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.task.TaskMonitor;

/**
 * Workflow module service. Each step runs in a transaction of its own, so a failed step undoes
 * only its own changes.
 */
public interface WorkflowModuleService extends FlowCentralService {

    /**
     * Checks that every portal workflow of the application can run: its entity and step
     * components are known.
     */
    void publishUnpublishedWorkflows(TaskMonitor taskMonitor, String applicationName) throws UnifyException;

    /**
     * Places the work item of the given entity record at the first step of the workflow.
     */
    WfItemAccessible startWorkItem(Long workRecId, String workflowName, String entityName, String branchCode,
            String departmentCode) throws UnifyException;

    /**
     * Runs the current step of the work item. The returned item's state is null when further steps
     * remain, USER_ACTION when the step awaits a user action and END when the workflow is done.
     */
    WfItemAccessible executeStep(Long workRecId, String workflowName) throws UnifyException;

    /**
     * Keeps the work item at its current step with the error the step failed with.
     */
    WfItemAccessible setWorkItemError(Long workRecId, String workflowName, Exception exception)
            throws UnifyException;

    /**
     * Clears the error of a failed work item so that its failed step runs again; null when the
     * work item has no error.
     */
    WfItemAccessible recoverWorkItem(Long workRecId, String workflowName) throws UnifyException;

    /**
     * Moves a work item waiting on the given user action step to the next step; false when the
     * work item is not waiting there.
     */
    boolean releaseWorkItem(Long workRecId, String workflowName, String stepName) throws UnifyException;

    WfErrorTrace getErrorTrace(Long workRecId, String workflowName) throws UnifyException;
}
