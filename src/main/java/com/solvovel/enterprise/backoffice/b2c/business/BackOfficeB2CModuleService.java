package com.solvovel.enterprise.backoffice.b2c.business;

import com.solvovel.enterprise.backoffice.common.business.BackOfficeFlowCentralService;

/**
 * B2C module feature level service definitions. This is where business logic for
 * B2C is conventionally maintained.
 *
 */
public interface BackOfficeB2CModuleService extends BackOfficeFlowCentralService {

}
