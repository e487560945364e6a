/*
 * Request message that asks for the error recorded against a work item, identified by a work
 * record id and a workflow name. Both constructors fix the processor name to the external
 * get-work-item-error constant through the base class.
 */
package com.solvovel.enterprise.data.convergence.workflow;

import com.solvovel.enterprise.data.convergence.constants.ConvergenceProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Convergence get work item error request.
 *
 */
public class ExternalGetWorkItemErrorReq extends BaseOSMessagingReq {

    private Long workRecId;

    private String workflowName;

    /**
     * Besides the two fields, this also sets the target service on the base request; the
     * no-argument constructor leaves service, id and workflow name unset, so those must then be
     * filled through the setters.
     */
    public ExternalGetWorkItemErrorReq(String service, Long workRecId, String workflowName) {
        super(ConvergenceProcessorNameConstants.EXTERNAL_GET_WORKITEM_ERROR_PROCESSOR);
        setService(service);
        this.workRecId = workRecId;
        this.workflowName = workflowName;
    }

    public ExternalGetWorkItemErrorReq() {
        super(ConvergenceProcessorNameConstants.EXTERNAL_GET_WORKITEM_ERROR_PROCESSOR);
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

}
