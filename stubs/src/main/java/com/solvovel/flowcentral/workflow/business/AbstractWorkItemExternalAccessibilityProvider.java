// Stand-in for the platform's work item external accessibility provider base: runs outside requests through the workflow steps and reports each event.
package com.solvovel.flowcentral.workflow.business;

import com.solvovel.flowcentral.common.AbstractFlowCentralComponent;
import com.solvovel.flowcentral.workflow.constants.WfAccessState;
import com.solvovel.flowcentral.workflow.data.WfErrorTrace;
import com.solvovel.flowcentral.workflow.data.WfItemAccessible;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;

import java.util.Date;
import java.util.List;

/**
 * Convenient abstract base class for work item external accessibility providers. Subclasses say
 * how the outside system is told of workflow events.
 */
public abstract class AbstractWorkItemExternalAccessibilityProvider extends AbstractFlowCentralComponent
        implements WorkItemExternalAccessibilityProvider {

    @Configurable
    private WorkflowModuleService workflowModuleService;

    @Override
    public void submitFromExternal(Long workRecId, String workflowName, String entity, String submittedBy,
            Date submittedOn, String branchCode, String departmentCode) throws UnifyException {
        notifyExternal(WfAccessState.START,
                workflowModuleService.startWorkItem(workRecId, workflowName, entity, branchCode, departmentCode));
        runWorkItem(workRecId, workflowName);
    }

    @Override
    public void recoverErrorFromExternal(Long workRecId, String workflowName, String submittedBy, Date submittedOn)
            throws UnifyException {
        WfItemAccessible item = workflowModuleService.recoverWorkItem(workRecId, workflowName);
        if (item != null) {
            notifyExternal(WfAccessState.RECOVER, item);
            runWorkItem(workRecId, workflowName);
        }
    }

    @Override
    public void releaseFromExternalWithUserAction(Long workRecId, String workflowName, String stepName,
            List<?> details) throws UnifyException {
        if (workflowModuleService.releaseWorkItem(workRecId, workflowName, stepName)) {
            runWorkItem(workRecId, workflowName);
        }
    }

    @Override
    public WfErrorTrace fetchErrorFromExternal(Long workRecId, String workflowName) throws UnifyException {
        return workflowModuleService.getErrorTrace(workRecId, workflowName);
    }

    @Override
    protected void onInitialize() throws UnifyException {

    }

    @Override
    protected void onTerminate() throws UnifyException {

    }

    /**
     * Runs the work item's steps until the workflow ends, a step fails or a user action is awaited,
     * then reports that event.
     */
    private void runWorkItem(Long workRecId, String workflowName) throws UnifyException {
        WfItemAccessible item = null;
        do {
            try {
                item = workflowModuleService.executeStep(workRecId, workflowName);
            } catch (Exception e) {
                logError(e);
                item = workflowModuleService.setWorkItemError(workRecId, workflowName, e);
            }
        } while (item.getState() == null);

        notifyExternal(item.getState(), item);
    }
}
