package com.solvovel.enterprise.backoffice.access.hub.processors;

import com.solvovel.enterprise.backoffice.access.hub.business.BackOfficeRegistrationHubModuleService;
import com.solvovel.enterprise.backoffice.access.processors.AbstractBackOfficeAccessAsyncProcessor;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Abstract back-office hub access asynchronous processor.
 */
public abstract class AbstractBackOfficeHubAccessAsyncProcessor<U extends BaseOSMessagingReq>
        extends AbstractBackOfficeAccessAsyncProcessor<U> {

    /**
     * Injected hub registration service; subclasses reach it only through hubRegistration().
     */
    @Configurable
    private BackOfficeRegistrationHubModuleService backOfficeRegistrationHubModuleService;

    public AbstractBackOfficeHubAccessAsyncProcessor(Class<U> requestClass) {
        super(requestClass);
    }

    /**
     * Registration requests carry everything in their body, so this level rejects none.
     */
    @Override
    protected OSMessagingError validateRequest(U req) throws UnifyException {
        return null;
    }

    protected final BackOfficeRegistrationHubModuleService hubRegistration() {
        return backOfficeRegistrationHubModuleService;
    }
}
