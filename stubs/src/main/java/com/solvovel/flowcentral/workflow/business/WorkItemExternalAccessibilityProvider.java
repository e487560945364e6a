// Stand-in for the platform's work item external accessibility provider: lets an outside system submit, recover and release work items.
package com.solvovel.flowcentral.workflow.business;

import com.solvovel.flowcentral.workflow.constants.WfAccessState;
import com.solvovel.flowcentral.workflow.data.WfErrorTrace;
import com.solvovel.flowcentral.workflow.data.WfItemAccessible;
import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;

import java.util.Date;
import java.util.List;

/**
 * Work item external accessibility provider.
 */
public interface WorkItemExternalAccessibilityProvider extends UnifyComponent {

    /**
     * Tells the outside system about a workflow event of a work item.
     */
    boolean notifyExternal(WfAccessState state, WfItemAccessible item) throws UnifyException;

    void submitFromExternal(Long workRecId, String workflowName, String entity, String submittedBy, Date submittedOn,
            String branchCode, String departmentCode) throws UnifyException;

    void recoverErrorFromExternal(Long workRecId, String workflowName, String submittedBy, Date submittedOn)
            throws UnifyException;

    void releaseFromExternalWithUserAction(Long workRecId, String workflowName, String stepName, List<?> details)
            throws UnifyException;

    WfErrorTrace fetchErrorFromExternal(Long workRecId, String workflowName) throws UnifyException;
}
