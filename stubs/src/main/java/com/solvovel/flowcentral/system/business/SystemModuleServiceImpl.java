// Stand-in for the platform's system module service: system parameters are container settings named by their codes.
package com.solvovel.flowcentral.system.business;

import com.solvovel.flowcentral.common.business.AbstractFlowCentralService;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.util.DataUtils;

/**
 * Default system module service implementation. A system parameter is the container setting
 * (unify.xml or application.properties) whose name is the parameter code, e.g. EBA-0001.
 * 
 */
@Transactional
@Component("system-moduleservice")
public class SystemModuleServiceImpl extends AbstractFlowCentralService implements SystemModuleService {

    @Override
    public <T> T getSysParameterValue(Class<T> clazz, String code) throws UnifyException {
        return DataUtils.convert(clazz, getContainerSetting(Object.class, code));
    }

    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall)
            throws UnifyException {

    }
}
