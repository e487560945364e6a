/*
 * Handles an asynchronous request to submit a work item from outside. The request's work record
 * id, workflow name, entity, submitter, submission time, branch code and department code go
 * unchanged to the configured external accessibility provider, and a fixed success response comes
 * back.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.data.convergence.workflow.ExternalSubmitWorkItemReq;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingAsyncResponse;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.solvovel.flowcentral.workflow.business.WorkItemExternalAccessibilityProvider;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Convergence external submit work item processor implementation.
 */
@Component("convergence-extsubmitworkitem-processor")
public class ExternalSubmitWorkItemProcessor extends AbstractBackOfficeAccessAsyncProcessor<ExternalSubmitWorkItemReq> {

    /**
     * Must be configured before the first request, because doAsyncProcess calls it directly.
     */
    @Configurable
    private WorkItemExternalAccessibilityProvider provider;

    public ExternalSubmitWorkItemProcessor() {
        super(ExternalSubmitWorkItemReq.class);
    }

    @Override
    protected OSMessagingAsyncResponse doAsyncProcess(ExternalSubmitWorkItemReq req) throws UnifyException {
        provider.submitFromExternal(req.getWorkRecId(), req.getWorkflowName(), req.getEntity(), req.getSubmittedBy(), req.getSubmittedOn(), req.getBranchCode(), req.getDepartmentCode());
        // The shared success constant is returned only after submitFromExternal returns; a
        // UnifyException from the provider propagates instead of this response.
        return OSMessagingAsyncResponse.SUCCESS_RESPONSE;
    }

    @Override
    protected OSMessagingError validateRequest(ExternalSubmitWorkItemReq req) throws UnifyException {
        return null;
    }

}
