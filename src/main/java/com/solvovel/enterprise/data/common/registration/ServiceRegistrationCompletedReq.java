/*
 * Request with no payload of its own, marked only by the SERVICE_REGISTRATION_COMPLETED_PROCESSOR
 * key it passes to the base constructor.
 */
package com.solvovel.enterprise.data.common.registration;

import com.solvovel.enterprise.data.common.constants.CommonProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Service registration completed request.
 * 
 */
public class ServiceRegistrationCompletedReq extends BaseOSMessagingReq {

    public ServiceRegistrationCompletedReq() {
        super(CommonProcessorNameConstants.SERVICE_REGISTRATION_COMPLETED_PROCESSOR);
    }
}
