// Stand-in for the platform's dashboard module service: dashboard definitions by long name.
package com.solvovel.flowcentral.dashboard.business;

import com.solvovel.flowcentral.common.business.FlowCentralService;
import com.solvovel.flowcentral.dashboard.data.DashboardDef;
import com.tcdng.unify.core.UnifyException;

/**
 * Dashboard module service.
 */
public interface DashboardModuleService extends FlowCentralService {

    DashboardDef getDashboardDef(String dashboardName) throws UnifyException;
}
