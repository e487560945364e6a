/*
 * Looks up the file signature of a case attachment for a work record identified by the request's
 * record id, workflow, service and attachment. A found signature is returned; otherwise the reply
 * carries error code CN0001 and its application message.
 */
package com.solvovel.enterprise.convergence.access.processors;

import com.solvovel.enterprise.convergence.access.constants.ConvergenceAccessModuleErrorConstants;
import com.solvovel.enterprise.data.convergence.workflow.GetWorkItemAttachmentReq;
import com.solvovel.enterprise.data.convergence.workflow.GetWorkItemAttachmentResp;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

import java.util.Optional;

/**
 * Convergence get work item attachment processor.
 */
@Component("convergence-getworkitemattachment-processor")
public class GetWorkItemAttachmentProcessor
        extends AbstractConvergenceAccessProcessor<GetWorkItemAttachmentResp, GetWorkItemAttachmentReq> {

    public GetWorkItemAttachmentProcessor() {
        super(GetWorkItemAttachmentResp.class, GetWorkItemAttachmentReq.class);
    }

    @Override
    protected GetWorkItemAttachmentResp doProcess(GetWorkItemAttachmentReq req) throws UnifyException {
        // The request's attachment value is used as the attachment item name.
        Optional<String> optional = convergenceAccess().getUnresolvedCaseAttachmentFileSignature(req.getWorkRecId(),
                req.getWorkflowName(), req.getServiceId(), req.getAttachment());
        // A present value becomes the response payload through the one-argument constructor.
        if (optional.isPresent()) {
            return new GetWorkItemAttachmentResp(
                    optional.get());
        }

        // The same constant serves as the error code and as the key passed to
        // getApplicationMessage for the response text.
        return new GetWorkItemAttachmentResp(ConvergenceAccessModuleErrorConstants.CASE_FILEATTACHMENT_NOT_FOUND,
                getApplicationMessage(ConvergenceAccessModuleErrorConstants.CASE_FILEATTACHMENT_NOT_FOUND));
    }

    @Override
    protected OSMessagingError validateRequest(GetWorkItemAttachmentReq req) throws UnifyException {
        // Returns null; this processor adds no request checks of its own.
        return null;
    }

}
