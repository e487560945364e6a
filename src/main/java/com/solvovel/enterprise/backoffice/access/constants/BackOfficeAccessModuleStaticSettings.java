/*
 * Auto-detected settings for the back-office access module, built by passing fixed values to the
 * shared FlowCentral static settings base class.
 */
package com.solvovel.enterprise.backoffice.access.constants;

import com.solvovel.flowcentral.configuration.constants.AbstractFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * Convenient implementation of backoffice access module settings
 */
@AutoDetect
public class BackOfficeAccessModuleStaticSettings extends AbstractFlowCentralStaticSettings {

    public BackOfficeAccessModuleStaticSettings() {
        // In order: the registration module service name, a configuration file path, a message
        // bundle base name, and a number whose meaning the base class defines.
        super(BackOfficeAccessModuleNameConstants.ENTERPRISE_BACKOFFICE_REGISTRATION_MODULE_SERVICE,
                "config/backoffice-access-module.xml",
                "com.solvovel.enterprise.resources.backoffice-access-messages",
                47);
    }

}
