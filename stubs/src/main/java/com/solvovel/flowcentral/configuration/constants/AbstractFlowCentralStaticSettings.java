// Stand-in for the platform's module static settings: Unify static settings that also name the module's configuration file.
package com.solvovel.flowcentral.configuration.constants;

import com.tcdng.unify.common.constants.AbstractUnifyStaticSettings;

/**
 * Convenient abstract base class for FlowCentral module static settings.
 * 
 */
public abstract class AbstractFlowCentralStaticSettings extends AbstractUnifyStaticSettings {

    private final String moduleConfigName;

    public AbstractFlowCentralStaticSettings(String moduleComponentName, String moduleConfigName,
            String messageBase, int level) {
        super(messageBase, level);
        this.moduleConfigName = moduleConfigName;
    }

    public String getModuleConfigName() {
        return moduleConfigName;
    }
}
