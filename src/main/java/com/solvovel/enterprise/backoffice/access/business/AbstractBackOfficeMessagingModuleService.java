/*
 * Gives subclasses an injected OS messaging service and sends their synchronous and asynchronous
 * requests to an integration hub. The hub ID is resolved again on each send, from a system
 * parameter or, when that is blank, from a container setting. Both send helpers overwrite the
 * request's target before delegating, so any target the caller set is replaced.
 */
package com.solvovel.enterprise.backoffice.access.business;

import com.solvovel.enterprise.backoffice.access.constants.BackOfficeAccessModuleSysParamConstants;
import com.solvovel.enterprise.backoffice.common.business.AbstractBackOfficeFlowCentralService;
import com.solvovel.flowcentral.messaging.os.business.OSMessagingModuleService;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;
import com.solvovel.flowcentral.messaging.os.data.OSInfo;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.util.RandomUtils;
import com.tcdng.unify.core.util.StringUtils;

/**
 * Abstract base class for BackOffice messaging module services.
 */
public abstract class AbstractBackOfficeMessagingModuleService extends AbstractBackOfficeFlowCentralService {

    /**
     * Injected by configuration; every helper below uses it without a null check.
     */
    @Configurable
    private OSMessagingModuleService osMessagingModuleService;

    protected final OSMessagingModuleService osmessaging() throws UnifyException {
        return osMessagingModuleService;
    }

    protected final OSInfo getOSInfo() throws UnifyException {
        return osMessagingModuleService.getOSInfo();
    }

    /**
     * Each call returns a fresh random UUID encoded in Base64; callers must attach it to a request
     * themselves.
     */
    protected final String generateCorrelationId() {
        return RandomUtils.generateUUIDInBase64();
    }

    protected final <T extends BaseOSMessagingResp, U extends BaseOSMessagingReq> T sendSynchronousMessageToHub(
            Class<T> respClass, U request) throws UnifyException {
        // Setting the target here means callers never choose the hub; it replaces whatever target
        // the request already carried.
        request.setTarget(getIntegrationHub());
        return osMessagingModuleService.sendSynchronousMessage(respClass, request);
    }

    protected final <T extends BaseOSMessagingReq> String sendAsynchronousMessageToHub(T request)
            throws UnifyException {
        request.setTarget(getIntegrationHub());
        return osMessagingModuleService.sendAsynchronousMessage(request);
    }

    /**
     * Returns the integration hub ID from the system parameter, falling back to
     * the container setting when the parameter is blank.
     */
    protected final String getIntegrationHub() throws UnifyException {
        // Read on every call, so a changed parameter applies to the very next send.
        final String hubId = system().getSysParameterValue(String.class,
                BackOfficeAccessModuleSysParamConstants.INTEGRATION_HUB_TARGET_CONFIG);
        // A hub ID set in the parameter is returned as is; a blank parameter yields the container
        // setting instead.
        return !StringUtils.isBlank(hubId) ? hubId
                : getContainerSetting(String.class,
                        "flowcentral.application.os.integrationserviceid");
    }
}
