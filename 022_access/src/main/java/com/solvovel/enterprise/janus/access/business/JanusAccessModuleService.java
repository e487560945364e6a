package com.solvovel.enterprise.janus.access.business;

import com.solvovel.enterprise.backoffice.common.business.BackOfficeFlowCentralService;

/**
 * Janus access module services.
 *
 */
public interface JanusAccessModuleService extends BackOfficeFlowCentralService {

}
