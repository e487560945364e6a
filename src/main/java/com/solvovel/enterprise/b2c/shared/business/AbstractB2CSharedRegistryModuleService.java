/*
 * Base for shared registry module services that takes everything from the FlowCentral service base
 * and supplies an empty module-feature installation step.
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.solvovel.flowcentral.common.business.AbstractFlowCentralService;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.application.InstallationContext;

/**
 * FlowCentral shared abstract registry module service.
 *
 */
public abstract class AbstractB2CSharedRegistryModuleService extends AbstractFlowCentralService {

    public AbstractB2CSharedRegistryModuleService() {

    }

    /**
     * Does nothing, so installing a module adds no features here unless a subclass overrides this.
     */
    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall install)
            throws UnifyException {

    }
}
