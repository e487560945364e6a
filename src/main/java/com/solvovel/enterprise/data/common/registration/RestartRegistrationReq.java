/*
 * Request with no payload of its own. Its only content is the RESTART_REGISTRATION_PROCESSOR key
 * passed to the base constructor.
 */
package com.solvovel.enterprise.data.common.registration;

import com.solvovel.enterprise.data.common.constants.CommonProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Restart registration request messaging.
 * 
 */
public class RestartRegistrationReq extends BaseOSMessagingReq {

    public RestartRegistrationReq() {
        super(CommonProcessorNameConstants.RESTART_REGISTRATION_PROCESSOR);
    }
}
