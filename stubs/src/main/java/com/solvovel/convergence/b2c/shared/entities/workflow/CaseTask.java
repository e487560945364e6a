// Stand-in for the platform's CaseTask entity: a user action task of a case.
package com.solvovel.convergence.b2c.shared.entities.workflow;

import com.solvovel.convergence.b2c.shared.constants.CaseTaskStatus;
import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.ColumnType;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

import java.util.Date;

/**
 * A user action task of a case.
 */
@Table(name = "CNV_CASETASK")
public class CaseTask extends BaseConvergenceEntity {

    @ForeignKey(Case.class)
    private Long caseId;

    @ForeignKey(CaseWorkflowStep.class)
    private Long caseWorkflowStepId;

    @ListOnly(key = "caseId", property = "serviceId")
    private String serviceId;

    @ListOnly(key = "caseId", property = "workRecId")
    private Long workRecId;

    @ListOnly(key = "caseId", property = "workflowName")
    private String workflowName;

    @ListOnly(key = "caseWorkflowStepId", property = "stepName")
    private String stepName;

    @Column(name = "EXTERNAL_EVENT_ID", nullable = true)
    private Long externalEventId;

    @Column(name = "STEP_ON", type = ColumnType.TIMESTAMP, nullable = true)
    private Date stepOn;

    @Column(name = "REMINDER_ON", type = ColumnType.TIMESTAMP, nullable = true)
    private Date reminderOn;

    @Column(name = "EXPECTED_ON", type = ColumnType.TIMESTAMP, nullable = true)
    private Date expectedOn;

    @Column(name = "CRITICAL_ON", type = ColumnType.TIMESTAMP, nullable = true)
    private Date criticalOn;

    @Column(name = "NEXT_CHECK_DUE_ON", type = ColumnType.TIMESTAMP, nullable = true)
    private Date nextCheckDueOn;

    @Column(name = "STATUS_CD", nullable = true)
    private CaseTaskStatus status;

    @Override
    public String getDescription() {
        return stepName;
    }

    public Long getCaseId() {
        return caseId;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public Long getCaseWorkflowStepId() {
        return caseWorkflowStepId;
    }

    public void setCaseWorkflowStepId(Long caseWorkflowStepId) {
        this.caseWorkflowStepId = caseWorkflowStepId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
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

    public Long getExternalEventId() {
        return externalEventId;
    }

    public void setExternalEventId(Long externalEventId) {
        this.externalEventId = externalEventId;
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

    public Date getNextCheckDueOn() {
        return nextCheckDueOn;
    }

    public void setNextCheckDueOn(Date nextCheckDueOn) {
        this.nextCheckDueOn = nextCheckDueOn;
    }

    public CaseTaskStatus getStatus() {
        return status;
    }

    public void setStatus(CaseTaskStatus status) {
        this.status = status;
    }
}
