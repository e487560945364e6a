/*
 * Concrete mnemo access module service, registered under the name held in
 * MnemoAccessModuleNameConstants and marked transactional; it adds no behaviour beyond its base
 * class.
 */
package com.solvovel.enterprise.mnemo.backoffice.access.business;

import com.solvovel.enterprise.mnemo.backoffice.access.constants.MnemoAccessModuleNameConstants;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;

/**
 * Transactional mnemo access module service implementation.
 * 
 *
 */
@Transactional
@Component(MnemoAccessModuleNameConstants.MNEMO_ACCESS_MODULE_SERVICE)
public class MnemoAccessModuleServiceImpl extends AbstractMnemoAccessModuleService {

    /**
     * Overrides the base hook with another empty body, so installing the module still adds no
     * features.
     */
    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall)
            throws UnifyException {

    }

}
