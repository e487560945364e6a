/*
 * Base for the convergence access module service. It inherits back-office messaging behaviour and
 * takes on the convergence access contract, but implements none of that contract's operations, so
 * concrete subclasses supply them.
 */
package com.solvovel.enterprise.convergence.access.business;

import com.solvovel.enterprise.backoffice.access.business.AbstractBackOfficeMessagingModuleService;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.application.InstallationContext;

/**
 * Abstract convergence access module service.
 */
public abstract class AbstractConvergenceAccessModuleService extends AbstractBackOfficeMessagingModuleService
        implements ConvergenceAccessModuleService {

    public AbstractConvergenceAccessModuleService() {

    }

    /**
     * Empty body, so this class installs no module features of its own.
     */
    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall)
            throws UnifyException {
        
    }

}
