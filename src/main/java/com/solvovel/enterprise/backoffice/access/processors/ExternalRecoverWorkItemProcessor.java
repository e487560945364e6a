/*
 * Asynchronously asks the external work item access provider to recover a work item's error. It
 * passes the work record ID, the workflow name and who submitted it and when, then returns the
 * shared success response once the call completes without throwing.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.data.convergence.workflow.ExternalRecoverWorkItemReq;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingAsyncResponse;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.solvovel.flowcentral.workflow.business.WorkItemExternalAccessibilityProvider;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Recover work item asynchronous processor.
 */
@Component("convergence-extrecoverworkitem-processor")
public class ExternalRecoverWorkItemProcessor
        extends AbstractBackOfficeAccessAsyncProcessor<ExternalRecoverWorkItemReq> {

    /**
     * Injected by the framework; the recovery call goes through it.
     */
    @Configurable
    private WorkItemExternalAccessibilityProvider provider;

    public ExternalRecoverWorkItemProcessor() {
        super(ExternalRecoverWorkItemReq.class);
    }

    @Override
    protected OSMessagingAsyncResponse doAsyncProcess(ExternalRecoverWorkItemReq req) throws UnifyException {
        // A UnifyException from the provider propagates, so the success response below is reached
        // only when recovery does not throw.
        provider.recoverErrorFromExternal(req.getWorkRecId(), req.getWorkflowName(), req.getSubmittedBy(),
                req.getSubmittedOn());

        return OSMessagingAsyncResponse.SUCCESS_RESPONSE;
    }

    /**
     * Accepts every request, so blank or null fields reach the provider unchecked.
     */
    @Override
    protected OSMessagingError validateRequest(ExternalRecoverWorkItemReq req) throws UnifyException {
        return null;
    }
}
