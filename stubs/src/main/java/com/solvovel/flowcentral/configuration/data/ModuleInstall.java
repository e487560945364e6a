// Stand-in for the platform's module install definition: the feature definition the boot service hands to each module service.
package com.solvovel.flowcentral.configuration.data;

import com.tcdng.unify.core.application.FeatureDefinition;

/**
 * Module installation feature definition. The boot service passes one to every FlowCentral
 * service when it installs module features.
 * 
 */
public class ModuleInstall implements FeatureDefinition {

}
