package com.solvovel.enterprise.backoffice.access.hub.processors;

import com.solvovel.enterprise.data.common.registration.ServiceRegistrationReq;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingAsyncResponse;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Hub service registration processor implementation.
 */
@Component("common-servicereg-processor")
public class ServiceRegistrationProcessor extends AbstractBackOfficeHubAccessAsyncProcessor<ServiceRegistrationReq> {

    public ServiceRegistrationProcessor() {
        super(ServiceRegistrationReq.class);
    }

    @Override
    protected OSMessagingAsyncResponse doAsyncProcess(ServiceRegistrationReq req) throws UnifyException {
        // The hub records the service and then acknowledges it, which starts the application
        // registrations on the service side.
        hubRegistration().performServiceRegistration(req);
        return null;
    }

}
