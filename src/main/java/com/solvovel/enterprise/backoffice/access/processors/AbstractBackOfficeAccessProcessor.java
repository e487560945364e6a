/*
 * Base for the module's synchronous messaging processors. It passes the response and request
 * classes to the messaging base class and holds three framework-injected services. Subclasses use
 * the final accessors inside their request handling to reach registration, entity access and
 * system functions.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.backoffice.access.business.BackOfficeAccessModuleService;
import com.solvovel.enterprise.backoffice.access.business.BackOfficeRegistrationModuleService;
import com.solvovel.flowcentral.messaging.os.business.AbstractOSMessagingProcessor;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;
import com.solvovel.flowcentral.system.business.SystemModuleService;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Abstract back-office access processor.
 */
public abstract class AbstractBackOfficeAccessProcessor<T extends BaseOSMessagingResp, U extends BaseOSMessagingReq>
        extends AbstractOSMessagingProcessor<T, U> {

    /**
     * Injected by the framework after construction, so it must not be used from the constructor.
     */
    @Configurable
    private BackOfficeRegistrationModuleService backOfficeRegistrationModuleService;

    @Configurable
    private BackOfficeAccessModuleService backOfficeAccessModuleService;

    @Configurable
    private SystemModuleService systemModuleService;

    /**
     * Both classes are forwarded to the base class, matching the T and U type parameters.
     */
    public AbstractBackOfficeAccessProcessor(Class<T> responseClass, Class<U> requestClass) {
        super(responseClass, requestClass);
    }

    /**
     * These accessors are final so every subclass sees the same injected services; each returns
     * null until injection has happened.
     */
    protected final BackOfficeRegistrationModuleService registration() {
        return backOfficeRegistrationModuleService;
    }

    protected final BackOfficeAccessModuleService access() {
        return backOfficeAccessModuleService;
    }

    protected final SystemModuleService system() {
        return systemModuleService;
    }
}
