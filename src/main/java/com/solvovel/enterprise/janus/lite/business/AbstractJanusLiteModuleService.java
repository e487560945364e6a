/*
 * Base class that ties the back-office messaging service base to the Janus lite service interface,
 * for concrete module services to extend.
 */
package com.solvovel.enterprise.janus.lite.business;

import com.solvovel.enterprise.backoffice.access.business.AbstractBackOfficeMessagingModuleService;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.application.InstallationContext;

/**
 * Abstract base class for JANUS lite module service implementations.
 * 
 */
public abstract class AbstractJanusLiteModuleService extends AbstractBackOfficeMessagingModuleService
        implements JanusLiteModuleService {

    /**
     * Does nothing here; a subclass that needs installation work overrides this, as the
     * implementation class does.
     */
    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall) throws UnifyException {

    }
}
