// Stand-in for the platform's applet utilities: hands applet definitions on from the application module service.
package com.solvovel.flowcentral.application.business;

import com.solvovel.flowcentral.application.data.AppletDef;
import com.solvovel.flowcentral.common.business.AbstractFlowCentralService;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.task.TaskLauncher;

/**
 * Applet utilities implementation.
 */
@Transactional
@Component("applet-utilities")
public class AppletUtilitiesImpl extends AbstractFlowCentralService implements AppletUtilities {

    @Configurable
    private ApplicationModuleService applicationModuleService;

    @Configurable
    private TaskLauncher taskLauncher;

    @Override
    public AppletDef getAppletDef(String appletName) throws UnifyException {
        return applicationModuleService.getAppletDef(appletName);
    }

    @Override
    public TaskLauncher taskLauncher() {
        return taskLauncher;
    }

    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall) throws UnifyException {

    }
}
