/*
 * Base for one-way convergence processors. It holds the injected convergence access service and
 * exposes it to subclasses, which implement doAsyncProcess against it, while the back-office base
 * class deals with requests of type U.
 */
package com.solvovel.enterprise.convergence.access.processors;

import com.solvovel.enterprise.backoffice.access.processors.AbstractBackOfficeAccessAsyncProcessor;
import com.solvovel.enterprise.convergence.access.business.ConvergenceAccessModuleService;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Abstract convergence access asynchronous processor.
 */
public abstract class AbstractConvergenceAccessAsyncProcessor<U extends BaseOSMessagingReq>
        extends AbstractBackOfficeAccessAsyncProcessor<U> {

    @Configurable
    private ConvergenceAccessModuleService convergenceAccessModuleService;

    public AbstractConvergenceAccessAsyncProcessor(Class<U> requestClass) {
        super(requestClass);
    }

    protected ConvergenceAccessModuleService convergenceAccess() {
        return convergenceAccessModuleService;
    }
    
}
