/*
 * Describes a staged work item as a flat set of properties: several identifiers, branch and
 * department codes, the workflow it belongs to or prefers, its current step and entity, four
 * timestamps and a state string. Only the implicit no-argument constructor exists, so every field
 * starts null and is filled through the setters. Nothing here checks that the fields agree with
 * each other.
 */
package com.solvovel.enterprise.data.convergence.workflow.staged;

import java.util.Date;

/**
 * Staged work item details.
 * 
 */
public class StagedWorkItemDetails {

    /**
     * Every identifier is a boxed Long, so an unset id reads as null rather than zero; callers
     * must check before unboxing.
     */
    private Long id;

    private String correlationId;

    private Long workRecId;

    private Long externalEventId;

    private String branchCode;

    private String departmentCode;

    private String wfItemDesc;

    /**
     * Kept separate from workflowName; this class does not choose between them, so both can be set
     * to different values.
     */
    private String preferredWorkflowName;

    private String workflowName;

    private String stepName;

    private String entityName;

    /**
     * The four Date fields are stored and returned as the same references. No ordering between the
     * step, reminder, expected and critical times is enforced here.
     */
    private Date stepOn;

    private Date reminderOn;

    private Date expectedOn;

    private Date criticalOn;

    /**
     * Free text; no set of allowed states is checked in this class.
     */
    private String state;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
