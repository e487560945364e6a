/*
 * Declares an authorization module service that adds nothing beyond the flow-central module
 * service contract.
 */
package com.solvovel.enterprise.b2c.application.business;

import com.solvovel.enterprise.b2c.common.business.B2CFlowCentralModuleService;

public interface B2CAuthorizationModuleService extends B2CFlowCentralModuleService {

}
