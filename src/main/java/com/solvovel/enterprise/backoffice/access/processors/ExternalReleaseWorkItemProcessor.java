/*
 * Asynchronously asks the external work item access provider to release a work item. It passes the
 * record ID, workflow name, step name and user-action details, then returns the shared success
 * response once the call completes without throwing.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.data.convergence.workflow.ExternalReleaseWorkItemReq;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingAsyncResponse;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.solvovel.flowcentral.workflow.business.WorkItemExternalAccessibilityProvider;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Release work item asynchronous processor.
 */
@Component("convergence-extreleaseworkitem-processor")
public class ExternalReleaseWorkItemProcessor
        extends AbstractBackOfficeAccessAsyncProcessor<ExternalReleaseWorkItemReq> {

    /**
     * Injected by the framework; the release call goes through it.
     */
    @Configurable
    private WorkItemExternalAccessibilityProvider provider;

    public ExternalReleaseWorkItemProcessor() {
        super(ExternalReleaseWorkItemReq.class);
    }

    @Override
    protected OSMessagingAsyncResponse doAsyncProcess(ExternalReleaseWorkItemReq req) throws UnifyException {
        // A UnifyException from the provider propagates, so the success response is returned only
        // after the release call has not thrown.
        provider.releaseFromExternalWithUserAction(req.getWorkRecId(), req.getWorkflowName(), req.getStepName(),
                req.getDetails());
        return OSMessagingAsyncResponse.SUCCESS_RESPONSE;
    }

    /**
     * Accepts every request, so validation never blocks a release and field checks are left to the
     * provider.
     */
    @Override
    protected OSMessagingError validateRequest(ExternalReleaseWorkItemReq req) throws UnifyException {
        return null;
    }
}
