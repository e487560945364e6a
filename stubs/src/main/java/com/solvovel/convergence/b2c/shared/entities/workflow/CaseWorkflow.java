// Stand-in for the platform's CaseWorkflow entity: a workflow through which the portal raises cases.
package com.solvovel.convergence.b2c.shared.entities.workflow;

import com.solvovel.convergence.b2c.shared.constants.CaseWorkflowType;
import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;

/**
 * A workflow through which the portal raises cases.
 */
@Table(name = "CNV_CASEWORKFLOW")
public class CaseWorkflow extends BaseConvergenceEntity {

    @Column(name = "SERVICE_ID", length = 64, nullable = true)
    private String serviceId;

    @Column(name = "ACTUAL_WORKFLOW_NAME", length = 128, nullable = true)
    private String actualWorkflowName;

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

    @Column(name = "TYPE_CD", nullable = true)
    private CaseWorkflowType type;

    @Override
    public String getDescription() {
        return workflowDescription;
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

    public CaseWorkflowType getType() {
        return type;
    }

    public void setType(CaseWorkflowType type) {
        this.type = type;
    }
}
