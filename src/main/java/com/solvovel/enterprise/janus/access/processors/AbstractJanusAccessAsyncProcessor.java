/*
 * Base class for asynchronous processors of request type U. Subclasses reach the access module
 * service through janusAccess().
 */
package com.solvovel.enterprise.janus.access.processors;

import com.solvovel.enterprise.backoffice.access.processors.AbstractBackOfficeAccessAsyncProcessor;
import com.solvovel.enterprise.janus.access.business.JanusAccessModuleService;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Abstract base janus access module asynchronous processor implementation.
 *
 */
public abstract class AbstractJanusAccessAsyncProcessor<U extends BaseOSMessagingReq>
        extends AbstractBackOfficeAccessAsyncProcessor<U> {

    /**
     * Filled by the container as a configurable dependency; it stays null until it is configured.
     */
    @Configurable
    private JanusAccessModuleService janusAccessModuleService;

    /**
     * Passes the request class up to the back-office async processor base.
     */
    public AbstractJanusAccessAsyncProcessor(Class<U> requestClass) {
        super(requestClass);
    }

    /**
     * Gives subclasses the injected service, for example to call syncPrivileges.
     */
    protected JanusAccessModuleService janusAccess() {
        return janusAccessModuleService;
    }
}
