package com.solvovel.enterprise.backoffice.common.business;

import com.solvovel.flowcentral.common.business.FlowCentralService;

/**
 * Common module service interface.
 * 
 */
public interface BackOfficeFlowCentralService extends FlowCentralService {
 
}
