// Stand-in for the platform's installation module service implementation: sets the status of an application's installed components.
package com.solvovel.convergence.b2c.installation.business;

import com.solvovel.convergence.b2c.shared.constants.ApplicationStatus;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledApplicationQuery;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledDashboard;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledDataImport;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledReport;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledWorkflow;
import com.solvovel.flowcentral.common.constants.RecordStatus;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.business.AbstractBusinessService;
import com.tcdng.unify.core.criterion.Update;
import com.tcdng.unify.core.database.Query;

/**
 * Installation module service implementation.
 */
@Transactional
@Component("convergence-installationmoduleservice")
public class InstallationModuleServiceImpl extends AbstractBusinessService implements InstallationModuleService {

    @Override
    public void updateApplicationComponentStatus(String applicationName) throws UnifyException {
        // Component long names are "application.component", so the application's components are
        // those whose names begin with its name and a dot.
        final RecordStatus status = db().countAll(new InstalledApplicationQuery().name(applicationName)
                .status(ApplicationStatus.INSTALLED)) > 0 ? RecordStatus.ACTIVE : RecordStatus.INACTIVE;
        final String prefix = applicationName + ".";
        final Update update = new Update().add("status", status);
        db().updateAll(Query.of(InstalledWorkflow.class).addBeginsWith("workflowName", prefix), update);
        db().updateAll(Query.of(InstalledDashboard.class).addBeginsWith("dashboardName", prefix), update);
        db().updateAll(Query.of(InstalledReport.class).addBeginsWith("reportName", prefix), update);
        db().updateAll(Query.of(InstalledDataImport.class).addBeginsWith("dataImportName", prefix), update);
    }
}
