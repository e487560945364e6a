/*
 * A request message built on BaseOSMessagingReq that carries one work item's record id, workflow
 * name and entity, together with who submitted it, when, and the branch and department codes. Both
 * constructors pass ConvergenceProcessorNameConstants.EXTERNAL_SUBMIT_WORKITEM_PROCESSOR to the
 * superclass. The full constructor also sets the inherited service through setService, while the
 * no-argument one leaves the service and every field here unset.
 */
package com.solvovel.enterprise.data.convergence.workflow;

import com.solvovel.enterprise.data.convergence.constants.ConvergenceProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

import java.util.Date;

/**
 * Convergence submit work item request.
 * 
 */
public class ExternalSubmitWorkItemReq extends BaseOSMessagingReq {

    /**
     * A boxed Long, so it can hold null, as it does after the no-argument constructor.
     */
    private Long workRecId;

    private String workflowName;

    private String entity;

    private String submittedBy;

    private Date submittedOn;

    private String branchCode;

    private String departmentCode;

    public ExternalSubmitWorkItemReq(String service, Long workRecId, String workflowName, String entity, String submittedBy,
            Date submittedOn, String branchCode, String departmentCode) {
        super(ConvergenceProcessorNameConstants.EXTERNAL_SUBMIT_WORKITEM_PROCESSOR);
        // Called after super(...) returns, so any service value the superclass constructor may set
        // is replaced by this argument.
        setService(service);
        this.workRecId = workRecId;
        this.workflowName = workflowName;
        this.entity = entity;
        this.submittedBy = submittedBy;
        // Keeps the caller's Date object itself. Since Date is mutable, changing it later also
        // changes this request's submittedOn.
        this.submittedOn = submittedOn;
        this.branchCode = branchCode;
        this.departmentCode = departmentCode;
    }

    public ExternalSubmitWorkItemReq() {
        super(ConvergenceProcessorNameConstants.EXTERNAL_SUBMIT_WORKITEM_PROCESSOR);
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

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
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

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }
}
