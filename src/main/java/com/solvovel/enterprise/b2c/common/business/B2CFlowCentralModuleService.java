package com.solvovel.enterprise.b2c.common.business;

import com.tcdng.unify.core.application.PostBootSetup;
import com.tcdng.unify.core.business.BusinessService;

/**
 * FlowCentral B2C module service interface.
 * 
 *
 */
public interface B2CFlowCentralModuleService extends BusinessService, PostBootSetup {

}
