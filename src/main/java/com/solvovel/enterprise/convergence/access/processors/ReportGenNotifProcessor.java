/*
 * Handles one-way notifications that a report was generated. The file signature, name and size in
 * the request are passed, together with the source, report configuration name and work record id,
 * to the convergence access service to update a case attachment.
 */
package com.solvovel.enterprise.convergence.access.processors;

import com.solvovel.enterprise.data.convergence.workflow.ReportGenNotifReq;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingAsyncResponse;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Report generation notification processor.
 */
@Component("convergence-reportgennotif-processor")
public class ReportGenNotifProcessor extends AbstractConvergenceAccessAsyncProcessor<ReportGenNotifReq> {

    public ReportGenNotifProcessor() {
        super(ReportGenNotifReq.class);
    }

    @Override
    protected OSMessagingAsyncResponse doAsyncProcess(ReportGenNotifReq req) throws UnifyException {
        // The file size arrives as a String and is passed on unchanged.
        convergenceAccess().updateCaseAttachmentFileSignature(req.getSource(), req.getReportConfigName(), req.getWorkRecId(),
                req.getFileSignature(), req.getFileName(), req.getFileSize());
        // Returns null, so no response object is built here.
        return null;
    }

    @Override
    protected OSMessagingError validateRequest(ReportGenNotifReq reportGenNotifReq) throws UnifyException {
        return null;
    }
}
