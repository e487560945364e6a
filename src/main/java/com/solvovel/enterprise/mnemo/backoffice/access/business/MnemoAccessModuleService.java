package com.solvovel.enterprise.mnemo.backoffice.access.business;

import com.solvovel.enterprise.backoffice.common.business.BackOfficeFlowCentralService;

/**
 * Mnemo access module service interface.
 * 
 *
 */
public interface MnemoAccessModuleService extends BackOfficeFlowCentralService {

}
