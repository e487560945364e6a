/*
 * Returns general settings read from system parameters: an application URL and a reset link
 * timeout.
 */
package com.solvovel.enterprise.janus.access.processors;

import com.solvovel.enterprise.data.janus.install.GetGeneralSettingsReq;
import com.solvovel.enterprise.data.janus.install.GetGeneralSettingsResp;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * General settings request processor.
 *
 */
@Component("janus-getgeneralsettings-processor")
public class GetGeneralSettingsProcessor
        extends AbstractJanusAccessProcessor<GetGeneralSettingsResp, GetGeneralSettingsReq> {

    /**
     * Binds this processor to the general settings response and request types.
     */
    public GetGeneralSettingsProcessor() {
        super(GetGeneralSettingsResp.class, GetGeneralSettingsReq.class);
    }

    @Override
    protected OSMessagingError validateRequest(GetGeneralSettingsReq req) throws UnifyException {
        // Needs no validation, because the response does not depend on request fields.
        return null;
    }

    @Override
    protected GetGeneralSettingsResp doProcess(GetGeneralSettingsReq req) throws UnifyException {
        GetGeneralSettingsResp resp = new GetGeneralSettingsResp();
        // Reads the application URL as a String from parameter SYS-0010.
        resp.setApplicationUrl(system().getSysParameterValue(String.class, "SYS-0010"));
        // Reads the reset link timeout as an Integer from parameter BAK-0004.
        resp.setResetLinkTimeout(system().getSysParameterValue(Integer.class, "BAK-0004"));
        return resp;
    }
}
