/*
 * Static settings for the convergence access module, marked @AutoDetect, that pass the module
 * service name, a message bundle path and fixed values to the FlowCentral base settings.
 */
package com.solvovel.enterprise.convergence.access.constants;

import com.solvovel.flowcentral.configuration.constants.AbstractFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * Convergence Access module static settings.
 */
@AutoDetect
public class ConvergenceAccessModuleStaticSettings extends AbstractFlowCentralStaticSettings {

    public ConvergenceAccessModuleStaticSettings() {
        // The service name comes from the shared name constant, so renaming it there changes the
        // name registered here.
        super(ConvergenceAccessModuleNameConstants.CONVERGENCE_ACCESS_MODULE_SERVICE,
                null,
                "com.solvovel.enterprise.resources.convergence-access-messages",
                47);
    }

}
