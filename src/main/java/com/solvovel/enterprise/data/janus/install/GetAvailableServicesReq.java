/*
 * Request message with no payload of its own: its only constructor passes
 * AVAILABLE_SERVICES_PROCESSOR to BaseOSMessagingReq, so every instance carries the same processor
 * name.
 */
package com.solvovel.enterprise.data.janus.install;

import com.solvovel.enterprise.data.janus.constants.JanusProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Get available services request.
 * 
 */
public class GetAvailableServicesReq extends BaseOSMessagingReq {

    public GetAvailableServicesReq() {
        super(JanusProcessorNameConstants.AVAILABLE_SERVICES_PROCESSOR);
    }

}
