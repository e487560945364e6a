/*
 * Base for convergence processors that return a response. It keeps the injected convergence access
 * service for subclasses and passes the response and request classes up to the back-office base.
 */
package com.solvovel.enterprise.convergence.access.processors;

import com.solvovel.enterprise.backoffice.access.processors.AbstractBackOfficeAccessProcessor;
import com.solvovel.enterprise.convergence.access.business.ConvergenceAccessModuleService;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Abstract convergence access processor.
 */
public abstract class AbstractConvergenceAccessProcessor<T extends BaseOSMessagingResp, U extends BaseOSMessagingReq>
        extends AbstractBackOfficeAccessProcessor<T, U> {

    @Configurable
    private ConvergenceAccessModuleService convergenceAccessModuleService;

    /**
     * Both class objects must match T and U, because the superclass receives them as the concrete
     * message types.
     */
    public AbstractConvergenceAccessProcessor(Class<T> responseClass, Class<U> requestClass) {
        super(responseClass, requestClass);
    }

    protected ConvergenceAccessModuleService convergenceAccess() {
        return convergenceAccessModuleService;
    }
    
}
