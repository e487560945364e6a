// Stand-in for the platform's CaseAttachment entity: a file attached to a case.
package com.solvovel.convergence.b2c.shared.entities.workflow;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

/**
 * A file attached to a case.
 */
@Table(name = "CNV_CASEATTACHMENT")
public class CaseAttachment extends BaseConvergenceEntity {

    @ForeignKey(Case.class)
    private Long caseId;

    @ListOnly(key = "caseId", property = "serviceId")
    private String serviceId;

    @ListOnly(key = "caseId", property = "workflowName")
    private String workflowName;

    @ListOnly(key = "caseId", property = "actualWorkflowName")
    private String actualWorkflowName;

    @ListOnly(key = "caseId", property = "workRecId")
    private Long workRecId;

    @Column(name = "ITEM_NAME", length = 64, nullable = true)
    private String itemName;

    @Column(name = "FILE_ID", length = 128, nullable = true)
    private String fileId;

    @Column(name = "FILE_NAME", length = 128, nullable = true)
    private String fileName;

    @Column(name = "FILE_SIZE", length = 32, nullable = true)
    private String fileSize;

    @Column(name = "RESOLVED")
    private boolean resolved;

    @Override
    public String getDescription() {
        return fileName;
    }

    public Long getCaseId() {
        return caseId;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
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

    public String getActualWorkflowName() {
        return actualWorkflowName;
    }

    public void setActualWorkflowName(String actualWorkflowName) {
        this.actualWorkflowName = actualWorkflowName;
    }

    public Long getWorkRecId() {
        return workRecId;
    }

    public void setWorkRecId(Long workRecId) {
        this.workRecId = workRecId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isResolved() {
        return resolved;
    }

    public void setResolved(boolean resolved) {
        this.resolved = resolved;
    }
}
