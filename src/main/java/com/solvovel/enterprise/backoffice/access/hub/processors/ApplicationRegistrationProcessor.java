/*
 * Handles asynchronous application registration requests, registered as the component
 * common-applicationreg-processor, by handing each one to the hub registration service from the
 * base class.
 */
package com.solvovel.enterprise.backoffice.access.hub.processors;

import com.solvovel.enterprise.data.common.registration.ApplicationRegistrationReq;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingAsyncResponse;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Hub application registration processor implementation.
 */
@Component("common-applicationreg-processor")
public class ApplicationRegistrationProcessor
        extends AbstractBackOfficeHubAccessAsyncProcessor<ApplicationRegistrationReq> {

    public ApplicationRegistrationProcessor() {
        super(ApplicationRegistrationReq.class);
    }

    @Override
    protected OSMessagingAsyncResponse doAsyncProcess(ApplicationRegistrationReq req) throws UnifyException {
        hubRegistration().performApplicationRegistration(req);
        // No response object is built; any exception from the registration call propagates out as
        // UnifyException.
        return null;
    }

}
