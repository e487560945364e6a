/*
 * Static settings for the application module, giving the shared base class the module's message
 * resource bundle name and a level of -4.
 */
package com.solvovel.enterprise.b2c.application.constants;

import com.solvovel.enterprise.b2c.shared.constants.AbstractB2CFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * Application module static settings implementation.
 * 
 */
@AutoDetect
public class ApplicationModuleStaticSettings extends AbstractB2CFlowCentralStaticSettings {

    public ApplicationModuleStaticSettings() {
        super("com.solvovel.enterprise.resources.b2c-application-messages", -4);
    }

}
