/*
 * Returns the artifacts of a registered target service, such as dashboards, workflows, entities,
 * forms, reports and data imports. Validation rejects unknown services before the details are
 * read.
 */
package com.solvovel.enterprise.janus.access.processors;

import com.solvovel.enterprise.data.common.registration.application.ServiceDetails;
import com.solvovel.enterprise.data.janus.install.GetServiceDetailsReq;
import com.solvovel.enterprise.data.janus.install.GetServiceDetailsResp;
import com.solvovel.enterprise.janus.access.constants.JanusAccessModuleErrorConstants;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Acquire service details request processor.
 *
 */
@Component("janus-servicedetails-processor")
public class GetServiceDetailsProcessor
        extends AbstractJanusAccessProcessor<GetServiceDetailsResp, GetServiceDetailsReq> {

    /**
     * Binds this processor to the service details response and request types.
     */
    public GetServiceDetailsProcessor() {
        super(GetServiceDetailsResp.class, GetServiceDetailsReq.class);
    }

    @Override
    protected OSMessagingError validateRequest(GetServiceDetailsReq req) throws UnifyException {
        // An unregistered target id is answered with a SERVICE_UNKNOWN error that carries the id.
        if (!this.registry().isRegisteredService(req.getTargetServiceId())) {
            return createError(JanusAccessModuleErrorConstants.SERVICE_UNKNOWN, req.getTargetServiceId());
        }

        return null;
    }

    /**
     * Copies nine artifact lists from the registry's service details into the response.
     */
    @Override
    protected GetServiceDetailsResp doProcess(GetServiceDetailsReq req) throws UnifyException {
        GetServiceDetailsResp resp = new GetServiceDetailsResp();
        // One registry call supplies every list copied below.
        ServiceDetails serviceDetails = this.registry().getServiceDetails(req.getTargetServiceId());
        // Each setter copies one list across unchanged; a new kind of artifact needs both a setter
        // call here and a field on the response.
        resp.setDashboards(serviceDetails.getDashboards());
        resp.setWorkflows(serviceDetails.getWorkflows());
        resp.setEntities(serviceDetails.getEntities());
        resp.setForms(serviceDetails.getForms());
        resp.setReferences(serviceDetails.getReferences());
        resp.setTables(serviceDetails.getTables());
        resp.setEnums(serviceDetails.getEnums());
        resp.setReports(serviceDetails.getReports());
        resp.setDataImports(serviceDetails.getDataImports());
        return resp;
    }
}
