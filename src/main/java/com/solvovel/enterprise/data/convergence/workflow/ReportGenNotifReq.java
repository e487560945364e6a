/*
 * Request message reporting that a report was produced for a work record, naming the report
 * configuration and describing the file by signature, name and size. It carries the
 * report-generation-notification processor name.
 */
package com.solvovel.enterprise.data.convergence.workflow;

import com.solvovel.enterprise.data.convergence.constants.ConvergenceProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.solvovel.flowcentral.messaging.os.data.constants.OSMessagingFunction;

/**
 * Report generation notification request.
 *
 */
public class ReportGenNotifReq extends BaseOSMessagingReq {

    private Long workRecId;

    private String reportConfigName;

    private String fileSignature;

    private String fileName;

    /**
     * File size is held as a String, so no numeric range or unit is checked here.
     */
    private String fileSize;

    /**
     * Sets the messaging function to WORKSPACE before storing the five fields.
     */
    public ReportGenNotifReq(Long workRecId, String reportConfigName, String fileSignature, String fileName,
            String fileSize) {
        super(ConvergenceProcessorNameConstants.REPORT_GENERATION_NOTIF_PROCESSOR);
        setFunction(OSMessagingFunction.WORKSPACE);
        this.workRecId = workRecId;
        this.reportConfigName = reportConfigName;
        this.fileSignature = fileSignature;
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    /**
     * Sets only the processor name; the function stays as the base class leaves it unless
     * setFunction is called, and every field stays null until its setter runs.
     */
    public ReportGenNotifReq() {
        super(ConvergenceProcessorNameConstants.REPORT_GENERATION_NOTIF_PROCESSOR);
    }

    public Long getWorkRecId() {
        return workRecId;
    }

    public void setWorkRecId(Long workRecId) {
        this.workRecId = workRecId;
    }

    public String getReportConfigName() {
        return reportConfigName;
    }

    public void setReportConfigName(String reportConfigName) {
        this.reportConfigName = reportConfigName;
    }

    public String getFileSignature() {
        return fileSignature;
    }

    public void setFileSignature(String fileSignature) {
        this.fileSignature = fileSignature;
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

}
