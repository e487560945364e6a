// Stand-in for the platform's InstalledWorkflowUserAction entity: a user action of an installed workflow step.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * A user action of an installed workflow step.
 */
@Table(name = "CNV_INSTWORKFLOWUSERACT")
public class InstalledWorkflowUserAction extends BaseConvergenceEntity {

    @ForeignKey(InstalledWorkflowStep.class)
    private Long installedWorkflowStepId;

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

    public Long getInstalledWorkflowStepId() {
        return installedWorkflowStepId;
    }

    public void setInstalledWorkflowStepId(Long installedWorkflowStepId) {
        this.installedWorkflowStepId = installedWorkflowStepId;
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
