/*
 * Answers a request for one application of a target service with that application's applets. An
 * unregistered target service is rejected during validation.
 */
package com.solvovel.enterprise.janus.access.processors;

import com.solvovel.enterprise.data.common.registration.application.ApplicationDetails;
import com.solvovel.enterprise.data.janus.install.GetApplicationDetailsReq;
import com.solvovel.enterprise.data.janus.install.GetApplicationDetailsResp;
import com.solvovel.enterprise.janus.access.constants.JanusAccessModuleErrorConstants;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Application details request processor.
 *
 */
@Component("janus-appdetails-processor")
public class GetApplicationDetailsProcessor
        extends AbstractJanusAccessProcessor<GetApplicationDetailsResp, GetApplicationDetailsReq> {

    /**
     * Binds this processor to the application details response and request types.
     */
    public GetApplicationDetailsProcessor() {
        super(GetApplicationDetailsResp.class, GetApplicationDetailsReq.class);
    }

    @Override
    protected OSMessagingError validateRequest(GetApplicationDetailsReq req) throws UnifyException {
        // A target id that the registry does not know yields a SERVICE_UNKNOWN error that carries
        // the id.
        if (!this.registry().isRegisteredService(req.getTargetServiceId())) {
            return createError(JanusAccessModuleErrorConstants.SERVICE_UNKNOWN, req.getTargetServiceId());
        }

        // Null means the request is valid.
        return null;
    }

    @Override
    protected GetApplicationDetailsResp doProcess(GetApplicationDetailsReq req) throws UnifyException {
        GetApplicationDetailsResp resp = new GetApplicationDetailsResp();
        // Looks up the details by target service id and application name together.
        ApplicationDetails applicationDetails = this.registry()
                .getApplicationDetails(req.getTargetServiceId(), req.getApplicationName());
        // Only the applets are copied from the application details into the response.
        resp.setApplets(applicationDetails.getApplets());
        return resp;
    }
}
