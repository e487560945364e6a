/*
 * Passes four values to the parent settings constructor: the master module service name, the
 * master-module.xml configuration path, the b2c master message bundle name and -4.
 */
package com.solvovel.enterprise.b2c.master.constants;

import com.solvovel.flowcentral.configuration.constants.AbstractFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * Master module static settings.
 * 
 */
@AutoDetect
public class MasterModuleStaticSettings extends AbstractFlowCentralStaticSettings {

    public MasterModuleStaticSettings() {
        super(MasterModuleNameConstants.MASTER_MODULE_SERVICE, "config/master-module.xml",
                "com.solvovel.enterprise.resources.b2c-master-messages", -4);
    }

}
