/*
 * Contract for recording an externally accessible workflow item; the implementation stores it as a
 * staged row awaiting periodic delivery to the hub.
 */
package com.solvovel.enterprise.backoffice.access.business;

import com.solvovel.enterprise.backoffice.common.business.BackOfficeFlowCentralService;
import com.solvovel.flowcentral.workflow.data.WfItemAccessible;
import com.tcdng.unify.core.UnifyException;

/**
 * BackOffice work item staging service interface.
 * 
 *
 */
public interface BackOfficeWorkItemStagingService extends BackOfficeFlowCentralService {

    public void createStagingWorkItem(WfItemAccessible item) throws UnifyException;
}
