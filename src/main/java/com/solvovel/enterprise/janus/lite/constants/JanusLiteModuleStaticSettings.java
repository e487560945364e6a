/*
 * Static settings class, picked up through auto-detection, that names the Janus lite module
 * service as the module's service component.
 */
package com.solvovel.enterprise.janus.lite.constants;

import com.solvovel.flowcentral.configuration.constants.AbstractFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * JANUS lite module static settings.
 * 
 */
@AutoDetect
public class JanusLiteModuleStaticSettings extends AbstractFlowCentralStaticSettings {

    public JanusLiteModuleStaticSettings() {
        super(JanusLiteModuleNameConstants.JANUS_LITE_MODULE_SERVICE, null, null, -4);
    }

}
