// Stand-in for the platform's CaseWorkflowStep entity: a step of a case workflow.
package com.solvovel.convergence.b2c.shared.entities.workflow;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

/**
 * A step of a case workflow.
 */
@Table(name = "CNV_CASEWORKFLOWSTEP")
public class CaseWorkflowStep extends BaseConvergenceEntity {

    @ForeignKey(CaseWorkflow.class)
    private Long caseWorkflowId;

    @ListOnly(key = "caseWorkflowId", property = "serviceId")
    private String serviceId;

    @ListOnly(key = "caseWorkflowId", property = "workflowName")
    private String workflowName;

    @Column(name = "STEP_NAME", length = 64, nullable = true)
    private String stepName;

    @Column(name = "STEP_LABEL", length = 128, nullable = true)
    private String stepLabel;

    @Column(name = "APPLET", length = 128, nullable = true)
    private String applet;

    @Override
    public String getDescription() {
        return stepLabel;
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

    public String getStepLabel() {
        return stepLabel;
    }

    public void setStepLabel(String stepLabel) {
        this.stepLabel = stepLabel;
    }

    public String getApplet() {
        return applet;
    }

    public void setApplet(String applet) {
        this.applet = applet;
    }
}
