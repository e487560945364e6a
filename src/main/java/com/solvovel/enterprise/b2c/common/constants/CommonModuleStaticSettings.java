/*
 * Auto-detected static settings that register the common module's message bundle name, passing -4
 * to the base constructor.
 */
package com.solvovel.enterprise.b2c.common.constants;

import com.solvovel.enterprise.b2c.shared.constants.AbstractB2CFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

@AutoDetect
public class CommonModuleStaticSettings extends AbstractB2CFlowCentralStaticSettings {

    public CommonModuleStaticSettings() {
        super("com.solvovel.enterprise.resources.b2c-common-messages", -4);
    }
}
