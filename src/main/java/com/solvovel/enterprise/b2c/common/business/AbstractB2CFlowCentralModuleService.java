/*
 * Base for B2C module services: holds an injected platform utilities component for subclasses,
 * gives a no-op post-boot hook, and reads the local service code from container settings.
 */
package com.solvovel.enterprise.b2c.common.business;

import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.flowcentral.common.business.AbstractFlowCentralService;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Convenient abstract base class for FlowCentral B2C business service classes.
 * 
 *
 */
public abstract class AbstractB2CFlowCentralModuleService extends AbstractFlowCentralService
        implements B2CFlowCentralModuleService {

    @Configurable
    private PlatformUtilities platformUtilities;

    public AbstractB2CFlowCentralModuleService() {

    }

    /**
     * Empty by default; subclasses override it.
     */
    @Override
    public void performPostBootSetup(boolean isInstallationPerformed) throws UnifyException {

    }

    protected final PlatformUtilities platform() {
        return platformUtilities;
    }

    protected final String getLocalServiceCode() throws UnifyException {
        String configServiceCode = getContainerSetting(String.class, "flowcentral.application.os.shortname");
        // Any non-null setting, even an empty one, is returned; only a missing setting yields
        // "LOC".
        return configServiceCode != null ? configServiceCode : "LOC";
    }
}
