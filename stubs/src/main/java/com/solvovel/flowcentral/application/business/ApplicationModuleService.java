// Stand-in for the platform's application module service: application components declared in the module configuration files.
package com.solvovel.flowcentral.application.business;

import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.DashboardConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.ReportConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.WorkflowConfig;
import com.solvovel.flowcentral.application.data.AppletDef;
import com.solvovel.flowcentral.application.data.EntityClassDef;
import com.solvovel.flowcentral.application.data.EntityDef;
import com.solvovel.flowcentral.application.data.FormDef;
import com.solvovel.flowcentral.application.data.portal.PortalApplication;
import com.solvovel.flowcentral.common.business.FlowCentralService;
import com.solvovel.flowcentral.common.constants.EvaluationMode;
import com.solvovel.flowcentral.common.data.FormValidation;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.data.ValueStore;
import com.tcdng.unify.core.database.Query;

import java.util.List;
import java.util.Optional;

/**
 * Application module service.
 */
public interface ApplicationModuleService extends FlowCentralService {

    /**
     * A new query on the entity class of the given entity long name.
     */
    Query<? extends Entity> queryOf(String entityName) throws UnifyException;

    EntityDef getEntityDef(String entityName) throws UnifyException;

    EntityClassDef getEntityClassDef(String entityName) throws UnifyException;

    FormDef getFormDef(String formName) throws UnifyException;

    AppletDef getAppletDef(String appletName) throws UnifyException;

    WorkflowConfig getWorkflowConfig(String workflowName) throws UnifyException;

    ReportConfig getReportConfig(String reportName) throws UnifyException;

    DashboardConfig getDashboardConfig(String dashboardName) throws UnifyException;

    /**
     * Validates an entity instance against the form: every required form field must have a value.
     */
    FormValidation validateFormUsingComponentValidation(String formName, Entity inst, EvaluationMode mode)
            throws UnifyException;

    /**
     * The colour of the first legend of the table whose conditions the row meets.
     */
    Optional<String> getTableRowColor(String tableName, ValueStore row) throws UnifyException;

    /**
     * Creates one entity record for each row of the CSV data, its columns holding the fields of
     * the named upload configuration in order, and returns the number of records created.
     */
    int importData(String entityName, String uploadConfigName, byte[] data, boolean withHeader)
            throws UnifyException;

    List<String> getPortalApplicationNames() throws UnifyException;

    Optional<PortalApplication> getPortalApplication(String applicationName) throws UnifyException;
}
