/*
 * Lists every application of a target service, after checking that the service is registered.
 */
package com.solvovel.enterprise.janus.access.processors;

import com.solvovel.enterprise.data.janus.install.GetAvailableApplicationsReq;
import com.solvovel.enterprise.data.janus.install.GetAvailableApplicationsResp;
import com.solvovel.enterprise.janus.access.constants.JanusAccessModuleErrorConstants;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Available applications request processor.
 *
 */
@Component("janus-availableapps-processor")
public class GetAvailableApplicationsProcessor
        extends AbstractJanusAccessProcessor<GetAvailableApplicationsResp, GetAvailableApplicationsReq> {

    /**
     * Binds this processor to the available applications response and request types.
     */
    public GetAvailableApplicationsProcessor() {
        super(GetAvailableApplicationsResp.class, GetAvailableApplicationsReq.class);
    }

    @Override
    protected OSMessagingError validateRequest(GetAvailableApplicationsReq req) throws UnifyException {
        // An unregistered target id is answered with a SERVICE_UNKNOWN error that carries the id.
        if (!this.registry().isRegisteredService(req.getTargetServiceId())) {
            return createError(JanusAccessModuleErrorConstants.SERVICE_UNKNOWN, req.getTargetServiceId());
        }

        return null;
    }

    /**
     * Fills the response with the registry's full application list for the target service.
     */
    @Override
    protected GetAvailableApplicationsResp doProcess(GetAvailableApplicationsReq req) throws UnifyException {
        GetAvailableApplicationsResp resp = new GetAvailableApplicationsResp();
        // The registry's result is set on the response directly, with no filtering.
        resp.setApplications(this.registry().findAllApplications(req.getTargetServiceId()));
        return resp;
    }
}
