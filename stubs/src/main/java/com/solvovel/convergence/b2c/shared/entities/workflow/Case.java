// Stand-in for the platform's Case entity: a case raised in the portal.
package com.solvovel.convergence.b2c.shared.entities.workflow;

import com.solvovel.convergence.b2c.shared.constants.CaseStatus;
import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.ColumnType;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

import java.util.Date;

/**
 * A case raised in the portal.
 */
@Table(name = "CNV_CASE")
public class Case extends BaseConvergenceEntity {

    @ForeignKey(CaseWorkflow.class)
    private Long caseWorkflowId;

    @ListOnly(key = "caseWorkflowId", property = "serviceId")
    private String serviceId;

    @ListOnly(key = "caseWorkflowId", property = "actualWorkflowName")
    private String actualWorkflowName;

    @ListOnly(key = "caseWorkflowId", property = "workflowName")
    private String workflowName;

    @ListOnly(key = "caseWorkflowId", property = "entity")
    private String entity;

    @Column(name = "WORK_REC_ID", nullable = true)
    private Long workRecId;

    @Column(name = "BRANCH_CODE", length = 64, nullable = true)
    private String branchCode;

    @Column(name = "DEPARTMENT_CODE", length = 64, nullable = true)
    private String departmentCode;

    @Column(name = "WF_ITEM_CASE_NO", length = 64, nullable = true)
    private String wfItemCaseNo;

    @Column(name = "WF_ITEM_DESC", length = 256, nullable = true)
    private String wfItemDesc;

    @Column(name = "APPLET", length = 128, nullable = true)
    private String applet;

    @Column(name = "REQUESTED_BY", length = 64, nullable = true)
    private String requestedBy;

    @Column(name = "REQUESTED_ON", type = ColumnType.TIMESTAMP, nullable = true)
    private Date requestedOn;

    @Column(name = "STARTED_ON", type = ColumnType.TIMESTAMP, nullable = true)
    private Date startedOn;

    @Column(name = "COMPLETED_ON", type = ColumnType.TIMESTAMP, nullable = true)
    private Date completedOn;

    @Column(name = "STATUS_CD", nullable = true)
    private CaseStatus status;

    @Override
    public String getDescription() {
        return wfItemDesc;
    }

    public Long getCaseWorkflowId() {
        return caseWorkflowId;
    }

    public void setCaseWorkflowId(Long caseWorkflowId) {
        this.caseWorkflowId = caseWorkflowId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getActualWorkflowName() {
        return actualWorkflowName;
    }

    public void setActualWorkflowName(String actualWorkflowName) {
        this.actualWorkflowName = actualWorkflowName;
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

    public Long getWorkRecId() {
        return workRecId;
    }

    public void setWorkRecId(Long workRecId) {
        this.workRecId = workRecId;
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

    public String getWfItemCaseNo() {
        return wfItemCaseNo;
    }

    public void setWfItemCaseNo(String wfItemCaseNo) {
        this.wfItemCaseNo = wfItemCaseNo;
    }

    public String getWfItemDesc() {
        return wfItemDesc;
    }

    public void setWfItemDesc(String wfItemDesc) {
        this.wfItemDesc = wfItemDesc;
    }

    public String getApplet() {
        return applet;
    }

    public void setApplet(String applet) {
        this.applet = applet;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }

    public Date getRequestedOn() {
        return requestedOn;
    }

    public void setRequestedOn(Date requestedOn) {
        this.requestedOn = requestedOn;
    }

    public Date getStartedOn() {
        return startedOn;
    }

    public void setStartedOn(Date startedOn) {
        this.startedOn = startedOn;
    }

    public Date getCompletedOn() {
        return completedOn;
    }

    public void setCompletedOn(Date completedOn) {
        this.completedOn = completedOn;
    }

    public CaseStatus getStatus() {
        return status;
    }

    public void setStatus(CaseStatus status) {
        this.status = status;
    }
}
