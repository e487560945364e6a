package com.solvovel.enterprise.janus.lite.business;

import com.solvovel.enterprise.backoffice.common.business.BackOfficeFlowCentralService;

/**
 * Janus lite module service interface.
 * 
 */
public interface JanusLiteModuleService extends BackOfficeFlowCentralService {

}
