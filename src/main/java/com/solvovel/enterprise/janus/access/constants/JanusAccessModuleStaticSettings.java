/*
 * Static settings, picked up through AutoDetect, that register this module's message resource
 * bundle.
 */
package com.solvovel.enterprise.janus.access.constants;

import com.solvovel.flowcentral.configuration.constants.AbstractFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * Janus access module static settings.
 *
 */
@AutoDetect
public class JanusAccessModuleStaticSettings extends AbstractFlowCentralStaticSettings {

    public JanusAccessModuleStaticSettings() {
        // Passes null for the first two arguments, then the janus access message bundle path and
        // 47.
        super(null, null, "com.solvovel.enterprise.resources.janus-access-messages",
                47);
    }
}
