// Stand-in for the platform's dashboard module service: builds dashboard definitions from the module configuration.
package com.solvovel.flowcentral.dashboard.business;

import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.DashboardConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.NameValueConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleService;
import com.solvovel.flowcentral.common.business.AbstractFlowCentralService;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.solvovel.flowcentral.dashboard.data.DashboardDef;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Dashboard module service implementation.
 */
@Transactional
@Component("dashboard-moduleservice")
public class DashboardModuleServiceImpl extends AbstractFlowCentralService implements DashboardModuleService {

    @Configurable
    private ApplicationModuleService applicationModuleService;

    @Override
    public DashboardDef getDashboardDef(String dashboardName) throws UnifyException {
        DashboardConfig dashboardConfig = applicationModuleService.getDashboardConfig(dashboardName);
        Map<String, String> options = new LinkedHashMap<String, String>();
        for (NameValueConfig optionConfig : dashboardConfig.option) {
            options.put(optionConfig.name, optionConfig.label);
        }

        return new DashboardDef(dashboardConfig.description, options);
    }

    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall) throws UnifyException {

    }
}
