/*
 * Base for the mnemo access module service, joining the back-office messaging module behaviour
 * with the mnemo access service interface.
 */
package com.solvovel.enterprise.mnemo.backoffice.access.business;

import com.solvovel.enterprise.backoffice.access.business.AbstractBackOfficeMessagingModuleService;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.application.InstallationContext;

/**
 * Abstract base class for mnemo access module services.
 * 
 *
 */
public abstract class AbstractMnemoAccessModuleService extends AbstractBackOfficeMessagingModuleService
        implements MnemoAccessModuleService {

    /**
     * Empty install hook: installing this module sets up no extra features at this level.
     */
    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall)
            throws UnifyException {

    }

}
