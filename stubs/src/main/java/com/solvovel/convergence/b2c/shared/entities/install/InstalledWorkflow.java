// Stand-in for the platform's InstalledWorkflow entity: an installed workflow of an installed service.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.solvovel.flowcentral.common.constants.RecordStatus;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.ChildList;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

import java.util.List;

/**
 * An installed workflow of an installed service.
 */
@Table(name = "CNV_INSTWORKFLOW")
public class InstalledWorkflow extends BaseConvergenceEntity {

    @ForeignKey(InstalledService.class)
    private Long installedServiceId;

    @Column(name = "WORKFLOW_NAME", length = 128, nullable = true)
    private String workflowName;

    @Column(name = "WORKFLOW_DESCRIPTION", length = 128, nullable = true)
    private String workflowDescription;

    @Column(name = "WORKFLOW_LABEL", length = 128, nullable = true)
    private String workflowLabel;

    @Column(name = "ENTITY_NM", length = 128, nullable = true)
    private String entity;

    @Column(name = "CASE_PREFIX", length = 16, nullable = true)
    private String casePrefix;

    @Column(name = "CASE_APPLET", length = 128, nullable = true)
    private String caseApplet;

    @Column(name = "DESC_FORMAT", length = 256, nullable = true)
    private String descFormat;

    @Column(name = "MANUAL_SUBMISSION")
    private boolean manualSubmission;

    @Column(name = "STATUS_CD", nullable = true)
    private RecordStatus status;

    @ChildList
    private List<InstalledWorkflowStep> steps;

    @Override
    public String getDescription() {
        return workflowDescription;
    }

    public Long getInstalledServiceId() {
        return installedServiceId;
    }

    public void setInstalledServiceId(Long installedServiceId) {
        this.installedServiceId = installedServiceId;
    }

    public String getWorkflowName() {
        return workflowName;
    }

    public void setWorkflowName(String workflowName) {
        this.workflowName = workflowName;
    }

    public String getWorkflowDescription() {
        return workflowDescription;
    }

    public void setWorkflowDescription(String workflowDescription) {
        this.workflowDescription = workflowDescription;
    }

    public String getWorkflowLabel() {
        return workflowLabel;
    }

    public void setWorkflowLabel(String workflowLabel) {
        this.workflowLabel = workflowLabel;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getCasePrefix() {
        return casePrefix;
    }

    public void setCasePrefix(String casePrefix) {
        this.casePrefix = casePrefix;
    }

    public String getCaseApplet() {
        return caseApplet;
    }

    public void setCaseApplet(String caseApplet) {
        this.caseApplet = caseApplet;
    }

    public String getDescFormat() {
        return descFormat;
    }

    public void setDescFormat(String descFormat) {
        this.descFormat = descFormat;
    }

    public boolean isManualSubmission() {
        return manualSubmission;
    }

    public void setManualSubmission(boolean manualSubmission) {
        this.manualSubmission = manualSubmission;
    }

    public RecordStatus getStatus() {
        return status;
    }

    public void setStatus(RecordStatus status) {
        this.status = status;
    }

    public List<InstalledWorkflowStep> getSteps() {
        return steps;
    }

    public void setSteps(List<InstalledWorkflowStep> steps) {
        this.steps = steps;
    }
}
