/*
 * Auto-detected static settings for the mnemo access module, passing a message resource bundle
 * name and a number to the FlowCentral settings base.
 */
package com.solvovel.enterprise.mnemo.backoffice.access.constants;

import com.solvovel.flowcentral.configuration.constants.AbstractFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * Mnemo access module static settings.
 * 
 *
 */
@AutoDetect
public class MnemoAccessModuleStaticSettings extends AbstractFlowCentralStaticSettings {

    public MnemoAccessModuleStaticSettings() {
        super(null, null, "com.solvovel.enterprise.resources.mnemo-access-messages", 47);
    }

}
