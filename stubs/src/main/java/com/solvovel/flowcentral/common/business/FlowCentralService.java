// Stand-in for the platform's service interface: a Unify business service that installs module features at boot.
package com.solvovel.flowcentral.common.business;

import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.application.FeatureInstaller;
import com.tcdng.unify.core.business.BusinessService;

/**
 * FlowCentral service.
 * 
 */
public interface FlowCentralService extends BusinessService, FeatureInstaller<ModuleInstall> {

}
