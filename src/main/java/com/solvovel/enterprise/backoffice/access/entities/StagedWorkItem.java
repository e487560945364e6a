/*
 * Maps one staged work item to a row of BC_STAGEDWORKITEM, on the audited base entity. Each row
 * ties a correlation ID and a work record ID, and optionally an external event ID, to routing
 * data: branch, department, a preferred and an actual workflow, a step and an entity name. Four
 * optional timestamps and two enums, the workflow access state and the staging status, complete
 * the record. The accessors are plain get/set pairs with no checks, and getDescription reads the
 * item description field.
 */
package com.solvovel.enterprise.backoffice.access.entities;

import com.solvovel.enterprise.backoffice.access.constants.StagedWorkItemStatus;
import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.solvovel.flowcentral.workflow.constants.WfAccessState;
import com.tcdng.unify.common.annotation.ColumnType;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;

import java.util.Date;

/**
 * Entity class for a work item staged for submission to the integration hub.
 * 
 */
@Table("BC_STAGEDWORKITEM")
public class StagedWorkItem extends BaseAuditEntity {

    /**
     * Holds up to 64 characters and, unlike most fields here, is declared without nullable = true.
     */
    @Column(length = 64)
    private String correlationId;

    @Column
    private Long workRecId;

    /**
     * Nullable, so an item can be staged with no external event attached.
     */
    @Column(nullable = true)
    private Long externalEventId;

    @Column(length = 32, nullable = true)
    private String branchCode;

    @Column(length = 32, nullable = true)
    private String departmentCode;

    @Column(length = 256, nullable = true)
    private String wfItemDesc;

    /**
     * Optional, while workflowName below is declared without nullable = true; the two are stored
     * separately and nothing here derives one from the other.
     */
    @Column(length = 128, nullable = true)
    private String preferredWorkflowName;

    @Column(length = 128)
    private String workflowName;

    /**
     * Nullable, so an item can be stored without a step name.
     */
    @Column(length = 64, nullable = true)
    private String stepName;

    @Column(length = 128)
    private String entityName;

    /**
     * Stored as a full timestamp, like the three dates below; all four are nullable.
     */
    @Column(type = ColumnType.TIMESTAMP, nullable = true)
    private Date stepOn;

    @Column(type = ColumnType.TIMESTAMP, nullable = true)
    private Date reminderOn;

    @Column(type = ColumnType.TIMESTAMP, nullable = true)
    private Date expectedOn;

    @Column(type = ColumnType.TIMESTAMP, nullable = true)
    private Date criticalOn;

    /**
     * Stored under the explicit column name WFACCESS_STATE rather than a name left to the
     * framework.
     */
    @Column(name = "WFACCESS_STATE")
    private WfAccessState state;

    /**
     * Staging status enum, stored under the explicit column name STAGED_STATUS and kept apart from
     * the workflow access state above.
     */
    @Column(name = "STAGED_STATUS")
    private StagedWorkItemStatus status;

    /**
     * Returns wfItemDesc, so this method and getWfItemDesc always give the same value.
     */
    public String getDescription() {
        return wfItemDesc;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public Long getWorkRecId() {
        return workRecId;
    }

    public void setWorkRecId(Long workRecId) {
        this.workRecId = workRecId;
    }

    public Long getExternalEventId() {
        return externalEventId;
    }

    public void setExternalEventId(Long externalEventId) {
        this.externalEventId = externalEventId;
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

    public String getWfItemDesc() {
        return wfItemDesc;
    }

    public void setWfItemDesc(String wfItemDesc) {
        this.wfItemDesc = wfItemDesc;
    }

    public String getPreferredWorkflowName() {
        return preferredWorkflowName;
    }

    public void setPreferredWorkflowName(String preferredWorkflowName) {
        this.preferredWorkflowName = preferredWorkflowName;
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

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public Date getStepOn() {
        return stepOn;
    }

    public void setStepOn(Date stepOn) {
        this.stepOn = stepOn;
    }

    public Date getReminderOn() {
        return reminderOn;
    }

    public void setReminderOn(Date reminderOn) {
        this.reminderOn = reminderOn;
    }

    public Date getExpectedOn() {
        return expectedOn;
    }

    public void setExpectedOn(Date expectedOn) {
        this.expectedOn = expectedOn;
    }

    public Date getCriticalOn() {
        return criticalOn;
    }

    public void setCriticalOn(Date criticalOn) {
        this.criticalOn = criticalOn;
    }

    public WfAccessState getState() {
        return state;
    }

    public void setState(WfAccessState state) {
        this.state = state;
    }

    public StagedWorkItemStatus getStatus() {
        return status;
    }

    public void setStatus(StagedWorkItemStatus status) {
        this.status = status;
    }
}
