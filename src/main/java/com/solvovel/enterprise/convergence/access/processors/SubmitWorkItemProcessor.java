/*
 * Accepts one-way submissions of staged work items and passes the origin source and staged details
 * to the convergence access service for processing, without building a response object.
 */
package com.solvovel.enterprise.convergence.access.processors;

import com.solvovel.enterprise.data.convergence.workflow.SubmitStagedWorkItemReq;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingAsyncResponse;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Submit staged work item request processor.
 */
@Component("convergence-submitworkitem-processor")
public class SubmitWorkItemProcessor extends AbstractConvergenceAccessAsyncProcessor<SubmitStagedWorkItemReq> {

    public SubmitWorkItemProcessor() {
        super(SubmitStagedWorkItemReq.class);
    }

    @Override
    protected OSMessagingAsyncResponse doAsyncProcess(SubmitStagedWorkItemReq req) throws UnifyException {
        // Any UnifyException from the service propagates out of doAsyncProcess, because it is not
        // handled here.
        convergenceAccess().processStagedWorkItem(req.getOriginSource(), req.getDetails());
        return null;
    }

    @Override
    protected OSMessagingError validateRequest(SubmitStagedWorkItemReq req) throws UnifyException {
        // Returns null; no request checks are made here.
        return null;
    }
}
