// Stand-in for the platform's CaseWorkflowAction entity: a user action of a case workflow step.
package com.solvovel.convergence.b2c.shared.entities.workflow;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

/**
 * A user action of a case workflow step.
 */
@Table(name = "CNV_CASEWORKFLOWACTION")
public class CaseWorkflowAction extends BaseConvergenceEntity {

    @ForeignKey(CaseWorkflowStep.class)
    private Long caseWorkflowStepId;

    @ListOnly(key = "caseWorkflowStepId", property = "serviceId")
    private String serviceId;

    @ListOnly(key = "caseWorkflowStepId", property = "workflowName")
    private String workflowName;

    @ListOnly(key = "caseWorkflowStepId", property = "stepName")
    private String stepName;

    @Column(name = "USER_ACTION_NAME", length = 64, nullable = true)
    private String userActionName;

    @Column(name = "USER_ACTION_LABEL", length = 128, nullable = true)
    private String userActionLabel;

    @Column(name = "HIGHLIGHT", length = 32, nullable = true)
    private String highlight;

    @Override
    public String getDescription() {
        return userActionLabel;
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

    public String getUserActionName() {
        return userActionName;
    }

    public void setUserActionName(String userActionName) {
        this.userActionName = userActionName;
    }

    public String getUserActionLabel() {
        return userActionLabel;
    }

    public void setUserActionLabel(String userActionLabel) {
        this.userActionLabel = userActionLabel;
    }

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }
}
