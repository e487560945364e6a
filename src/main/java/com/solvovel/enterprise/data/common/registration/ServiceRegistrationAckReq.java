/*
 * Request sent under SERVICE_REGISTRATION_ACK_PROCESSOR, with no fields of its own. The
 * one-argument constructor also sets the base class target through setTarget. The no-argument
 * constructor leaves the target as the base class sets it.
 */
package com.solvovel.enterprise.data.common.registration;

import com.solvovel.enterprise.data.common.constants.CommonProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Service registration acknowledgement request.
 * 
 */
public class ServiceRegistrationAckReq extends BaseOSMessagingReq {

    public ServiceRegistrationAckReq(String target) {
        super(CommonProcessorNameConstants.SERVICE_REGISTRATION_ACK_PROCESSOR);
        setTarget(target);
    }

    public ServiceRegistrationAckReq() {
        super(CommonProcessorNameConstants.SERVICE_REGISTRATION_ACK_PROCESSOR);
    }
}
