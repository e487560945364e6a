// Stand-in for the platform's work item external accessibility provider base: hands outside requests to the workflow module service.
package com.solvovel.flowcentral.workflow.business;

import com.solvovel.flowcentral.common.AbstractFlowCentralComponent;
import com.solvovel.flowcentral.workflow.data.WfErrorTrace;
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
        workflowModuleService.submitWorkItem(this, workRecId, workflowName, entity, submittedBy, branchCode,
                departmentCode);
    }

    @Override
    public void recoverErrorFromExternal(Long workRecId, String workflowName, String submittedBy, Date submittedOn)
            throws UnifyException {
        workflowModuleService.recoverWorkItem(this, workRecId, workflowName);
    }

    @Override
    public void releaseFromExternalWithUserAction(Long workRecId, String workflowName, String stepName,
            List<?> details) throws UnifyException {
        workflowModuleService.releaseWorkItem(this, workRecId, workflowName, stepName);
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
}
