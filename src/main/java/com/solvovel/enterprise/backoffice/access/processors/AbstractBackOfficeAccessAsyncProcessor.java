/*
 * Base for the module's asynchronous messaging processors. It fixes the request type for the
 * messaging base class and holds three framework-injected services. Subclasses reach those
 * services only through the final accessors while they handle a request.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.backoffice.access.business.BackOfficeAccessModuleService;
import com.solvovel.enterprise.backoffice.access.business.BackOfficeRegistrationModuleService;
import com.solvovel.flowcentral.messaging.os.business.AbstractOSMessagingAsyncProcessor;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.solvovel.flowcentral.system.business.SystemModuleService;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Abstract back-office access asynchronous processor.
 */
public abstract class AbstractBackOfficeAccessAsyncProcessor<U extends BaseOSMessagingReq>
        extends AbstractOSMessagingAsyncProcessor<U> {

    /**
     * Injected by the framework after construction, so it is null inside the constructor.
     */
    @Configurable
    private BackOfficeRegistrationModuleService backOfficeRegistrationModuleService;

    @Configurable
    private BackOfficeAccessModuleService backOfficeAccessModuleService;

    @Configurable
    private SystemModuleService systemModuleService;

    /**
     * The request class goes to the messaging base class, which has no response class here because
     * asynchronous processing returns an OSMessagingAsyncResponse.
     */
    public AbstractBackOfficeAccessAsyncProcessor(Class<U> requestClass) {
        super(requestClass);
    }

    /**
     * The accessors are final so subclasses cannot swap the services; each returns the injected
     * instance, or null if injection has not yet happened.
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
