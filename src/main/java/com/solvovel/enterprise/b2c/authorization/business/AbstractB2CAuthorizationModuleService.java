package com.solvovel.enterprise.b2c.authorization.business;

import com.solvovel.enterprise.b2c.application.business.B2CAuthorizationModuleService;
import com.solvovel.enterprise.b2c.common.business.AbstractB2CFlowCentralModuleService;
import com.tcdng.unify.core.UnifyException;

/**
 * @description: The abstract class for enterprise-b2c-authorization module service
 */
public abstract class AbstractB2CAuthorizationModuleService extends AbstractB2CFlowCentralModuleService implements
        B2CAuthorizationModuleService {

    /**
     * Empty so concrete module services do no post-boot work unless they override it, whether or
     * not installation was performed.
     */
    @Override
    public void performPostBootSetup(boolean isInstallationPerformed) throws UnifyException {
        // Nothing needed for base implementation
    }

}
