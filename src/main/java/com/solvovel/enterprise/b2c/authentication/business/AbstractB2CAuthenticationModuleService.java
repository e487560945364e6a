/*
 * Base class for the authentication module service, joining the shared module-service superclass
 * to the authentication service interface; its post-boot setup hook is empty, so subclasses
 * inherit a step that does nothing.
 */
package com.solvovel.enterprise.b2c.authentication.business;

import com.solvovel.enterprise.b2c.application.business.B2CAuthenticationModuleService;
import com.solvovel.enterprise.b2c.common.business.AbstractB2CFlowCentralModuleService;
import com.tcdng.unify.core.UnifyException;

/**
 * Abstract authentication module service implementation.
 * 
 *
 */
public abstract class AbstractB2CAuthenticationModuleService extends AbstractB2CFlowCentralModuleService
        implements B2CAuthenticationModuleService {


    @Override
    public void performPostBootSetup(boolean isInstallationPerformed) throws UnifyException {
        
    }
}
