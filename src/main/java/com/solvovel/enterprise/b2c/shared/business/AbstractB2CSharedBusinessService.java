/*
 * Base for shared business services that gives subclasses the configured platform utilities
 * through platform() and installs no module features of its own.
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.solvovel.flowcentral.common.business.AbstractFlowCentralService;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.application.InstallationContext;

/**
 * FlowCentral shared business service base.
 *
 */
public abstract class AbstractB2CSharedBusinessService extends AbstractFlowCentralService {

    @Configurable
    private PlatformUtilities platformUtilities;

    public AbstractB2CSharedBusinessService() {

    }

    /**
     * Final, and the field is private, so subclasses reach the utilities only through this
     * accessor.
     */
    protected final PlatformUtilities platform() {
        return platformUtilities;
    }

    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall install)
            throws UnifyException {

    }
}
