/*
 * Answers a request for a work item's error by asking the external work item access provider for
 * the error trace by work record ID and workflow name. When a trace is present, its text and time
 * are copied into the response; otherwise an empty response is returned. Every request passes
 * validation.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.data.convergence.workflow.ExternalGetWorkItemErrorReq;
import com.solvovel.enterprise.data.convergence.workflow.ExternalGetWorkItemErrorResp;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.solvovel.flowcentral.workflow.business.WorkItemExternalAccessibilityProvider;
import com.solvovel.flowcentral.workflow.data.WfErrorTrace;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Get work item error from external workflow server processor.
 */
@Component("convergence-extgetworkitemerror-processor")
public class ExternalGetWorkItemErrorProcessor extends
        AbstractBackOfficeAccessProcessor<ExternalGetWorkItemErrorResp, ExternalGetWorkItemErrorReq> {

    /**
     * Injected by the framework after construction and used for every lookup.
     */
    @Configurable
    private WorkItemExternalAccessibilityProvider provider;

    public ExternalGetWorkItemErrorProcessor() {
        super(ExternalGetWorkItemErrorResp.class, ExternalGetWorkItemErrorReq.class);
    }

    @Override
    protected ExternalGetWorkItemErrorResp doProcess(ExternalGetWorkItemErrorReq req) throws UnifyException {
        // The request fields are passed to the provider unchecked, since validateRequest accepts
        // everything.
        WfErrorTrace trace = provider.fetchErrorFromExternal(req.getWorkRecId(), req.getWorkflowName());
        // An absent trace gives a response built with the no-argument constructor, with no trace
        // text or time set.
        return trace.isPresent() ? new ExternalGetWorkItemErrorResp(trace.getErrorTrace(), trace.getErrorOn())
                : new ExternalGetWorkItemErrorResp();
    }

    /**
     * Overrides the base validation to accept every request, so missing IDs reach the provider as
     * they are.
     */
    @Override
    protected OSMessagingError validateRequest(ExternalGetWorkItemErrorReq req) throws UnifyException {
        return null;
    }
}
