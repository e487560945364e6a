/*
 * Transactional B2C module service, registered under the same name that
 * BackOfficeB2CModuleStaticSettings passes to its superclass. It extends the shared back-office
 * flow service base and implements the B2C backend utilities contract. Its only non-empty method
 * passes table row colouring on to the application service.
 */
package com.solvovel.enterprise.backoffice.b2c.business;

import com.solvovel.enterprise.b2c.shared.business.BackendUtilities;
import com.solvovel.enterprise.backoffice.common.business.AbstractBackOfficeFlowCentralService;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Periodic;
import com.tcdng.unify.core.annotation.PeriodicType;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.data.ValueStore;
import com.tcdng.unify.core.task.TaskMonitor;

import java.util.Optional;

/**
 * B2C module service implementation.
 *
 */
@Transactional
@Component("backoffice-b2c-moduleservice")
public class BackOfficeB2CModuleServiceImpl extends AbstractBackOfficeFlowCentralService
        implements BackOfficeB2CModuleService, BackendUtilities {

    public BackOfficeB2CModuleServiceImpl() {

    }

    @Periodic(PeriodicType.NORMAL)
    public void sendNotifications(TaskMonitor taskMonitor) throws UnifyException {
    }

    /**
     * The table name and row go through unchanged, so the Optional the application service
     * returns, present or empty, is this method's result.
     */
    @Override
    public Optional<String> getTableRowColor(String tableName, ValueStore row) throws UnifyException {
        return application().getTableRowColor(tableName, row);
    }

    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall) throws UnifyException {

    }
}
