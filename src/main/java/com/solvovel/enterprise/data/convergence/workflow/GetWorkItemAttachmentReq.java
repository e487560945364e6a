/*
 * Request message asking for a named attachment of a work item, keyed by work record id, workflow
 * name and a service id. Instead of setting a service on the base request, both constructors set
 * the messaging function to WORKSPACE.
 */
package com.solvovel.enterprise.data.convergence.workflow;

import com.solvovel.enterprise.data.convergence.constants.ConvergenceProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.solvovel.flowcentral.messaging.os.data.constants.OSMessagingFunction;

/**
 * Convergence get work item attachment request.
 *
 */
public class GetWorkItemAttachmentReq extends BaseOSMessagingReq {

    private Long workRecId;

    private String workflowName;

    /**
     * This field belongs to this class and is separate from the base request's service property,
     * which neither constructor here sets.
     */
    private String serviceId;

    private String attachment;

    /**
     * Sets the function before storing the four fields.
     */
    public GetWorkItemAttachmentReq(Long workRecId, String workflowName, String serviceId, String attachment) {
        super(ConvergenceProcessorNameConstants.GET_WORKITEM_ATTACHMENT_PROCESSOR);
        setFunction(OSMessagingFunction.WORKSPACE);
        this.workRecId = workRecId;
        this.workflowName = workflowName;
        this.serviceId = serviceId;
        this.attachment = attachment;
    }

    /**
     * Sets the function just as the full constructor does, so an instance built empty and filled
     * through the setters still targets WORKSPACE.
     */
    public GetWorkItemAttachmentReq() {
        super(ConvergenceProcessorNameConstants.GET_WORKITEM_ATTACHMENT_PROCESSOR);
        setFunction(OSMessagingFunction.WORKSPACE);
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

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

}
