/*
 * Request message that submits a staged work item by wrapping a single StagedWorkItemDetails
 * object under the submit-work-item processor name.
 */
package com.solvovel.enterprise.data.convergence.workflow;

import com.solvovel.enterprise.data.convergence.constants.ConvergenceProcessorNameConstants;
import com.solvovel.enterprise.data.convergence.workflow.staged.StagedWorkItemDetails;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.solvovel.flowcentral.messaging.os.data.constants.OSMessagingFunction;

/**
 * Convergence submit staged work item request.
 *
 */
public class SubmitStagedWorkItemReq extends BaseOSMessagingReq {

    private StagedWorkItemDetails details;

    /**
     * Sets the messaging function to WORKSPACE and stores the details reference as given, without
     * copying it.
     */
    public SubmitStagedWorkItemReq(StagedWorkItemDetails details) {
        super(ConvergenceProcessorNameConstants.SUBMIT_WORKITEM_PROCESSOR);
        setFunction(OSMessagingFunction.WORKSPACE);
        this.details = details;
    }

    /**
     * Sets only the processor name; the function stays as the base class leaves it unless
     * setFunction is called, and details stays null until setDetails.
     */
    public SubmitStagedWorkItemReq() {
        super(ConvergenceProcessorNameConstants.SUBMIT_WORKITEM_PROCESSOR);
    }

    public StagedWorkItemDetails getDetails() {
        return details;
    }

    public void setDetails(StagedWorkItemDetails details) {
        this.details = details;
    }

}
