/*
 * Lists the registered services other than the one that sent the request.
 */
package com.solvovel.enterprise.janus.access.processors;

import com.solvovel.enterprise.data.janus.install.GetAvailableServicesReq;
import com.solvovel.enterprise.data.janus.install.GetAvailableServicesResp;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Get other available services.
 *
 */
@Component("janus-availableservs-processor")
public class GetAvailableServicesProcessor
        extends AbstractJanusAccessProcessor<GetAvailableServicesResp, GetAvailableServicesReq> {

    /**
     * Binds this processor to the available services response and request types.
     */
    public GetAvailableServicesProcessor() {
        super(GetAvailableServicesResp.class, GetAvailableServicesReq.class);
    }

    @Override
    protected OSMessagingError validateRequest(GetAvailableServicesReq req) throws UnifyException {
        // Every request passes validation, because no target service is involved.
        return null;
    }

    @Override
    protected GetAvailableServicesResp doProcess(GetAvailableServicesReq req) throws UnifyException {
        GetAvailableServicesResp resp = new GetAvailableServicesResp();
        // The request's source is excluded, so a service never sees itself in the list.
        resp.setServices(this.registry().findAllOtherServices(req.getSource()));
        return resp;
    }

}
