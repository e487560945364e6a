// Stand-in for the platform's InstalledWorkflowStep entity: a step of an installed workflow.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.ChildList;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

import java.util.List;

/**
 * A step of an installed workflow.
 */
@Table(name = "CNV_INSTWORKFLOWSTEP")
public class InstalledWorkflowStep extends BaseConvergenceEntity {

    @ForeignKey(InstalledWorkflow.class)
    private Long installedWorkflowId;

    @Column(name = "STEP_NAME", length = 64, nullable = true)
    private String stepName;

    @Column(name = "STEP_DESCRIPTION", length = 128, nullable = true)
    private String stepDescription;

    @Column(name = "STEP_LABEL", length = 128, nullable = true)
    private String stepLabel;

    @Column(name = "APPLET", length = 128, nullable = true)
    private String applet;

    @Column(name = "TYPE_CD", length = 32, nullable = true)
    private String type;

    @ChildList
    private List<InstalledWorkflowUserAction> userActions;

    @Override
    public String getDescription() {
        return stepDescription;
    }

    public Long getInstalledWorkflowId() {
        return installedWorkflowId;
    }

    public void setInstalledWorkflowId(Long installedWorkflowId) {
        this.installedWorkflowId = installedWorkflowId;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getStepDescription() {
        return stepDescription;
    }

    public void setStepDescription(String stepDescription) {
        this.stepDescription = stepDescription;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<InstalledWorkflowUserAction> getUserActions() {
        return userActions;
    }

    public void setUserActions(List<InstalledWorkflowUserAction> userActions) {
        this.userActions = userActions;
    }
}
