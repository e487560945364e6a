// Stand-in for the platform's boot service: on a new deployment installs every module service's features, then runs post-boot setup.
package com.solvovel.flowcentral.common.business;

import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.application.AbstractBootService;
import com.tcdng.unify.core.application.BootInstallationInfo;
import com.tcdng.unify.core.application.PostBootSetup;
import com.tcdng.unify.core.application.StartupShutdownHook;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Common boot service. Unify runs the feature installers when the deployment version is newer
 * than the one recorded in the database, so on a fresh database every FlowCentral service gets
 * its module features installed once.
 * 
 */
@Component("common-bootservice")
public class CommonBootServiceImpl extends AbstractBootService<ModuleInstall> {

    @Override
    protected List<StartupShutdownHook> getStartupShutdownHooks() throws UnifyException {
        return Collections.emptyList();
    }

    @Override
    protected BootInstallationInfo<ModuleInstall> prepareBootInstallation() throws UnifyException {
        return new BootInstallationInfo<ModuleInstall>(getComponentNames(FlowCentralService.class),
                Arrays.asList(new ModuleInstall()));
    }

    @Override
    protected void onStartup(boolean isInstallationPerformed) throws UnifyException {
        for (PostBootSetup postBootSetup : getComponents(PostBootSetup.class)) {
            postBootSetup.performPostBootSetup(isInstallationPerformed);
        }
    }

    @Override
    protected void onShutdown() throws UnifyException {

    }
}
