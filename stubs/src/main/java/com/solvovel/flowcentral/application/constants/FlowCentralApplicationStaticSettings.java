// Stand-in for the platform's application module static settings: registers the application stand-in's messages.
package com.solvovel.flowcentral.application.constants;

import com.tcdng.unify.common.annotation.AutoDetect;
import com.tcdng.unify.common.constants.AbstractUnifyStaticSettings;

/**
 * FlowCentral application static settings.
 */
@AutoDetect
public class FlowCentralApplicationStaticSettings extends AbstractUnifyStaticSettings {

    public FlowCentralApplicationStaticSettings() {
        super("com.solvovel.flowcentral.resources.flowcentral-application-messages", -8);
    }
}
