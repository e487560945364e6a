/*
 * Static settings for the authentication module, found by the framework through auto-detection and
 * pointing at the module's message bundle.
 */
package com.solvovel.enterprise.b2c.authentication.constants;

import com.solvovel.enterprise.b2c.shared.constants.AbstractB2CFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * Authentication module static setting values.
 * 
 *
 */
@AutoDetect
public class AuthenticationModuleStaticSettings extends AbstractB2CFlowCentralStaticSettings {

    public AuthenticationModuleStaticSettings() {
        // Passes the message resource bundle base name and the number -4 to the shared settings
        // superclass constructor.
        super("com.solvovel.enterprise.resources.b2c-authentication-messages", -4);
    }
}
