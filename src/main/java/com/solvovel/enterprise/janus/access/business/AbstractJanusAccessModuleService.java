/*
 * Abstract base for access module services that take their messaging support from the back-office
 * base class. Installing module features adds nothing here, because the install hook below is
 * empty.
 */
package com.solvovel.enterprise.janus.access.business;

import com.solvovel.enterprise.backoffice.access.business.AbstractBackOfficeMessagingModuleService;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.application.InstallationContext;

/**
 * Abstract base janus access module service implementation.
 *
 */
public abstract class AbstractJanusAccessModuleService extends AbstractBackOfficeMessagingModuleService
        implements JanusAccessModuleService {

    /**
     * Runs during module installation and does no work, so subclasses inherit a no-op install step
     * unless they override it.
     */
    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall)
            throws UnifyException {
    }

}
