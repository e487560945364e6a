/*
 * Handles asynchronous service registration completion requests, registered as the component
 * common-serviceregcompleted-processor, by passing each one to the completion method of the hub
 * registration service; the hub base class's validateRequest rejects none of them.
 */
package com.solvovel.enterprise.backoffice.access.hub.processors;

import com.solvovel.enterprise.data.common.registration.ServiceRegistrationCompletedReq;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingAsyncResponse;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Hub service registration completed processor implementation.
 */
@Component("common-serviceregcompleted-processor")
public class ServiceRegistrationCompletedProcessor
        extends AbstractBackOfficeHubAccessAsyncProcessor<ServiceRegistrationCompletedReq> {

    public ServiceRegistrationCompletedProcessor() {
        super(ServiceRegistrationCompletedReq.class);
    }

    @Override
    protected OSMessagingAsyncResponse doAsyncProcess(ServiceRegistrationCompletedReq req) throws UnifyException {
        // Completion carries only its source, which the portal is then notified of.
        hubRegistration().performServiceRegistrationCompletion(req);
        // Nothing is returned to the sender here, and any UnifyException from the completion call
        // propagates out.
        return null;
    }

}
