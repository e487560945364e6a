// Stand-in for the platform's application module static settings: registers the application stand-in's messages and names the studio declarations (config/flowcentral-studio-module.xml).
package com.solvovel.flowcentral.application.constants;

import com.solvovel.flowcentral.configuration.constants.AbstractFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * FlowCentral application static settings.
 */
@AutoDetect
public class FlowCentralApplicationStaticSettings extends AbstractFlowCentralStaticSettings {

    public FlowCentralApplicationStaticSettings() {
        super(null, "config/flowcentral-studio-module.xml", "com.solvovel.flowcentral.resources.flowcentral-application-messages", -8);
    }
}
