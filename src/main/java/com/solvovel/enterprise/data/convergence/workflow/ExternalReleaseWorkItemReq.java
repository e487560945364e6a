/*
 * Request message asking for a work item at a named workflow step to be released, together with a
 * list of release action details. Both constructors tie it to the external release-work-item
 * processor name through the base class.
 */
package com.solvovel.enterprise.data.convergence.workflow;

import com.solvovel.enterprise.data.convergence.constants.ConvergenceProcessorNameConstants;
import com.solvovel.enterprise.data.convergence.workflow.staged.ReleaseActionDetails;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

import java.util.List;

/**
 * Convergence release work item request.
 *
 */
public class ExternalReleaseWorkItemReq extends BaseOSMessagingReq {

    private Long workRecId;

    private String workflowName;

    private String stepName;

    /**
     * The list reference is stored as given, so changes the caller makes to the list after
     * construction show here; it stays null when the no-argument constructor is used and
     * setDetails is never called.
     */
    private List<ReleaseActionDetails> details;

    /**
     * Also sets the service on the base request before storing the id, workflow name, step name
     * and detail list.
     */
    public ExternalReleaseWorkItemReq(String service, Long workRecId, String workflowName, String stepName,
            List<ReleaseActionDetails> details) {
        super(ConvergenceProcessorNameConstants.EXTERNAL_RELEASE_WORKITEM_PROCESSOR);
        setService(service);
        this.workRecId = workRecId;
        this.workflowName = workflowName;
        this.stepName = stepName;
        this.details = details;
    }

    /**
     * Sets only the processor name, leaving service, step and details to the setters.
     */
    public ExternalReleaseWorkItemReq() {
        super(ConvergenceProcessorNameConstants.EXTERNAL_RELEASE_WORKITEM_PROCESSOR);
    }

    public Long getWorkRecId() {
        return workRecId;
    }

    public void setWorkRecId(Long workRecId) {
        this.workRecId = workRecId;
    }

    public String getWorkflowName() {
        return workflowName;
    }

    public void setWorkflowName(String workflowName) {
        this.workflowName = workflowName;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public List<ReleaseActionDetails> getDetails() {
        return details;
    }

    public void setDetails(List<ReleaseActionDetails> details) {
        this.details = details;
    }

}
