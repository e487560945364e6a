/*
 * Request sent under NOTIFY_REGISTRATION_PROCESSOR, carrying the id string of the service that
 * triggered it. The two-argument constructor also sets the base class function through
 * setFunction. That call has to come after super, because Java requires the super constructor to
 * run first.
 */
package com.solvovel.enterprise.data.common.registration;

import com.solvovel.enterprise.data.common.constants.CommonProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.solvovel.flowcentral.messaging.os.data.constants.OSMessagingFunction;

/**
 * Notify registration request.
 * 
 */
public class NotifyRegistrationReq extends BaseOSMessagingReq {

    private String triggerServiceId;

    public NotifyRegistrationReq() {
        super(CommonProcessorNameConstants.NOTIFY_REGISTRATION_PROCESSOR);
    }

    public NotifyRegistrationReq(OSMessagingFunction function, String triggerServiceId) {
        super(CommonProcessorNameConstants.NOTIFY_REGISTRATION_PROCESSOR);
        setFunction(function);
        this.triggerServiceId = triggerServiceId;
    }

    /**
     * These accessors are final, so a subclass cannot change how the trigger service id is read or
     * written.
     */
    public final String getTriggerServiceId() {
        return triggerServiceId;
    }

    public final void setTriggerServiceId(String triggerServiceId) {
        this.triggerServiceId = triggerServiceId;
    }

}
