/*
 * Request message asking for a work item to be recovered, carrying the work record id, workflow
 * name, and who submitted it and when. Both constructors bind the request to the external
 * recover-work-item processor name through the base class.
 */
package com.solvovel.enterprise.data.convergence.workflow;

import com.solvovel.enterprise.data.convergence.constants.ConvergenceProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

import java.util.Date;

/**
 * Convergence recover work item request.
 *
 */
public class ExternalRecoverWorkItemReq extends BaseOSMessagingReq {

    private Long workRecId;
    
    private String workflowName;
    
    private String submittedBy;
    
    /**
     * Holds the same Date reference that was passed in, so later changes to the caller's Date
     * object show through this request.
     */
    private Date submittedOn;
            

    /**
     * Sets the service on the base request as well as the four fields.
     */
    public ExternalRecoverWorkItemReq(String service, Long workRecId, String workflowName, String submittedBy, 
            Date submittedOn) {
        super(ConvergenceProcessorNameConstants.EXTERNAL_RECOVER_WORKITEM_PROCESSOR);
        setService(service);
        this.workRecId = workRecId;
        this.workflowName = workflowName;
        this.submittedBy = submittedBy;
        this.submittedOn = submittedOn;
    }

    /**
     * Sets only the processor name; service and every field of this class stay null until their
     * setters are called.
     */
    public ExternalRecoverWorkItemReq() {
        super(ConvergenceProcessorNameConstants.EXTERNAL_RECOVER_WORKITEM_PROCESSOR);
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

    public String getSubmittedBy() {
        return submittedBy;
    }

    public void setSubmittedBy(String submittedBy) {
        this.submittedBy = submittedBy;
    }

    public Date getSubmittedOn() {
        return submittedOn;
    }

    public void setSubmittedOn(Date submittedOn) {
        this.submittedOn = submittedOn;
    }

    
}
