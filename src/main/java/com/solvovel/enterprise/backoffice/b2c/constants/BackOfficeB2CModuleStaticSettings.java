/*
 * Auto-detected static settings that tie the B2C module service name to its configuration file and
 * message bundle. A final integer is also passed to the base class.
 */
package com.solvovel.enterprise.backoffice.b2c.constants;

import com.solvovel.flowcentral.configuration.constants.AbstractFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * B2C module static settings.
 *
 */
@AutoDetect
public class BackOfficeB2CModuleStaticSettings extends AbstractFlowCentralStaticSettings {

    public BackOfficeB2CModuleStaticSettings() {
        super(BackOfficeB2CModuleNameConstants.BACKOFFICE_B2C_MODULE_SERVICE, 
                "config/backoffice-b2c-module.xml", "com.solvovel.flowcentral.resources.backoffice-b2c-messages", 8);
    }

}
