/*
 * Request with no payload of its own. It only sets the processor key to PING_PROCESSOR through the
 * base constructor.
 */
package com.solvovel.enterprise.data.common.ping;

import com.solvovel.enterprise.data.common.constants.CommonProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Ping messaging request.
 * 
 */
public class PingMessagingReq extends BaseOSMessagingReq {

    public PingMessagingReq() {
        super(CommonProcessorNameConstants.PING_PROCESSOR);
    }
}
