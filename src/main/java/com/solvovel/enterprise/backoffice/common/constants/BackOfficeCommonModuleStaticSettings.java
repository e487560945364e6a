/*
 * Marks the back-office common module's static settings for auto-detection and supplies the base
 * name of its message resource bundle.
 */
package com.solvovel.enterprise.backoffice.common.constants;

import com.solvovel.flowcentral.configuration.constants.AbstractFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * Common module static settings.
 * 
 */
@AutoDetect
public class BackOfficeCommonModuleStaticSettings extends AbstractFlowCentralStaticSettings {

    public BackOfficeCommonModuleStaticSettings() {
        // Only the message bundle base name and the number 8 are given; the first two arguments
        // are null.
        super(null, null, "com.solvovel.flowcentral.resources.backoffice-common-messages", 8);
    }
}
