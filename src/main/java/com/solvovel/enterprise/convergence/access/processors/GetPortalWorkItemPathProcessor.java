/*
 * Answers a request for a portal work item path. Every request field is forwarded to the
 * convergence access service, and the Optional result becomes either a response holding the path
 * or an empty response.
 */
package com.solvovel.enterprise.convergence.access.processors;

import com.solvovel.enterprise.data.convergence.workflow.GetPortalWorkItemPathReq;
import com.solvovel.enterprise.data.convergence.workflow.GetPortalWorkItemPathResp;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

import java.util.Optional;

/**
 * Convergence get portal work item path processor.
 */
@Component("convergence-getworkitemurl-processor")
public class GetPortalWorkItemPathProcessor
        extends AbstractConvergenceAccessProcessor<GetPortalWorkItemPathResp, GetPortalWorkItemPathReq> {

    public GetPortalWorkItemPathProcessor() {
        super(GetPortalWorkItemPathResp.class, GetPortalWorkItemPathReq.class);
    }

    @Override
    protected GetPortalWorkItemPathResp doProcess(GetPortalWorkItemPathReq req) throws UnifyException {
        // getEntity() supplies the entity name. The service takes five String parameters before
        // the event id, so swapping two of them here would not be caught by the compiler.
        final Optional<String> path = convergenceAccess().getPortalWorkItemPath(req.getOriginSource(), req.getStepName(),
                req.getApplicationName(), req.getWorkflowName(), req.getEntity(), req.getExternalEventId());
        if (path.isPresent()) {
            return new GetPortalWorkItemPathResp(path.get());
        }

        // When no path is found, the no-argument response is returned rather than an error.
        return new GetPortalWorkItemPathResp();
    }

    @Override
    protected OSMessagingError validateRequest(GetPortalWorkItemPathReq req) throws UnifyException {
        return null;
    }

}
