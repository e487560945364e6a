// Stand-in for the platform's application module service: reads the modules' config/*-module.xml files and resolves long names to the project's components.
package com.solvovel.flowcentral.application.business;

import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.AppletConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.ApplicationConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.DashboardConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.EntityConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.FilterConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.FormConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.FormFieldConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.NameValueConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.ReportConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.ReportParamConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.RestrictionConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.TableColumnConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.TableConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.UploadConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.WorkflowConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.WorkflowStepConfig;
import com.solvovel.flowcentral.application.constants.EntityFieldDataType;
import com.solvovel.flowcentral.application.data.AppletDef;
import com.solvovel.flowcentral.application.data.AppletFilterDef;
import com.solvovel.flowcentral.application.data.AppletPropDef;
import com.solvovel.flowcentral.application.data.EntityClassDef;
import com.solvovel.flowcentral.application.data.EntityDef;
import com.solvovel.flowcentral.application.data.EntityFieldDef;
import com.solvovel.flowcentral.application.data.FilterDef;
import com.solvovel.flowcentral.application.data.FilterDef.FilterRestrictionDef;
import com.solvovel.flowcentral.application.data.FormDef;
import com.solvovel.flowcentral.application.data.portal.PortalApplet;
import com.solvovel.flowcentral.application.data.portal.PortalAppletOption;
import com.solvovel.flowcentral.application.data.portal.PortalApplication;
import com.solvovel.flowcentral.application.data.portal.PortalDashboard;
import com.solvovel.flowcentral.application.data.portal.PortalDashboardOption;
import com.solvovel.flowcentral.application.data.portal.PortalDataImport;
import com.solvovel.flowcentral.application.data.portal.PortalEntity;
import com.solvovel.flowcentral.application.data.portal.PortalEntityField;
import com.solvovel.flowcentral.application.data.portal.PortalForm;
import com.solvovel.flowcentral.application.data.portal.PortalFormElement;
import com.solvovel.flowcentral.application.data.portal.PortalReport;
import com.solvovel.flowcentral.application.data.portal.PortalReportParam;
import com.solvovel.flowcentral.application.data.portal.PortalTable;
import com.solvovel.flowcentral.application.data.portal.PortalTableColumn;
import com.solvovel.flowcentral.application.data.portal.PortalTableLegend;
import com.solvovel.flowcentral.application.data.portal.PortalWorkflow;
import com.solvovel.flowcentral.application.data.portal.PortalWorkflowStep;
import com.solvovel.flowcentral.application.data.portal.PortalWorkflowUserAction;
import com.solvovel.flowcentral.application.util.ApplicationNameUtils;
import com.solvovel.flowcentral.common.business.AbstractFlowCentralService;
import com.solvovel.flowcentral.common.constants.EvaluationMode;
import com.solvovel.flowcentral.common.data.FieldError;
import com.solvovel.flowcentral.common.data.FormError;
import com.solvovel.flowcentral.common.data.FormValidation;
import com.solvovel.flowcentral.configuration.constants.AbstractFlowCentralStaticSettings;
import com.solvovel.flowcentral.configuration.constants.FormElementType;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.common.constants.UnifyStaticSettings;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UnifyOperationException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.criterion.FilterConditionType;
import com.tcdng.unify.core.data.BeanValueStore;
import com.tcdng.unify.core.data.ValueStore;
import com.tcdng.unify.core.database.Query;
import com.tcdng.unify.core.filter.ObjectFilter;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.GetterSetterInfo;
import com.tcdng.unify.core.util.ReflectUtils;
import com.tcdng.unify.core.util.StringUtils;
import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Application module service implementation. Every component is known by its long name
 * "application.name", the application coming from the module configuration that declares it.
 */
@Transactional
@Component("application-moduleservice")
public class ApplicationModuleServiceImpl extends AbstractFlowCentralService implements ApplicationModuleService {

    private static final String IMPORTDATA_CONFIGNAME = "importdata.configName";

    private Map<String, ApplicationConfig> applications;

    private Map<String, EntityClassDef> entityClassDefs;

    private Map<String, AppletDef> appletDefs;

    private Map<String, FormDef> formDefs;

    private Map<String, TableConfig> tables;

    private Map<String, WorkflowConfig> workflows;

    private Map<String, ReportConfig> reports;

    private Map<String, DashboardConfig> dashboards;

    private Map<String, UploadConfig> uploads;

    @SuppressWarnings("unchecked")
    @Override
    public Query<? extends Entity> queryOf(String entityName) throws UnifyException {
        return Query.of((Class<Entity>) getEntityClassDef(entityName).getEntityClass());
    }

    @Override
    public EntityDef getEntityDef(String entityName) throws UnifyException {
        return getEntityClassDef(entityName).getEntityDef();
    }

    @Override
    public EntityClassDef getEntityClassDef(String entityName) throws UnifyException {
        loadConfigurations();
        return get(entityClassDefs, "Entity", entityName);
    }

    @Override
    public FormDef getFormDef(String formName) throws UnifyException {
        loadConfigurations();
        return get(formDefs, "Form", formName);
    }

    @Override
    public AppletDef getAppletDef(String appletName) throws UnifyException {
        loadConfigurations();
        return get(appletDefs, "Applet", appletName);
    }

    @Override
    public WorkflowConfig getWorkflowConfig(String workflowName) throws UnifyException {
        loadConfigurations();
        return get(workflows, "Workflow", workflowName);
    }

    @Override
    public ReportConfig getReportConfig(String reportName) throws UnifyException {
        loadConfigurations();
        return get(reports, "Report", reportName);
    }

    @Override
    public DashboardConfig getDashboardConfig(String dashboardName) throws UnifyException {
        loadConfigurations();
        return get(dashboards, "Dashboard", dashboardName);
    }

    @Override
    public FormValidation validateFormUsingComponentValidation(String formName, Entity inst, EvaluationMode mode)
            throws UnifyException {
        FormDef formDef = getFormDef(formName);
        ValueStore valueStore = new BeanValueStore(inst);
        List<FieldError> fieldErrors = new ArrayList<FieldError>();
        for (String fieldName : formDef.getRequiredFieldList()) {
            Object val = valueStore.retrieve(fieldName);
            if (val == null || (val instanceof String && StringUtils.isBlank((String) val))) {
                fieldErrors.add(new FieldError(fieldName, Collections.singletonList(
                        resolveApplicationMessage("$m{validation.required}", fieldName))));
            }
        }

        return new FormValidation(Collections.<FormError>emptyList(), fieldErrors);
    }

    @Override
    public Optional<String> getTableRowColor(String tableName, ValueStore row) throws UnifyException {
        loadConfigurations();
        TableConfig tableConfig = get(tables, "Table", tableName);
        EntityDef entityDef = getEntityDef(tableConfig.entity);
        for (FilterConfig legend : tableConfig.legend) {
            if (new ObjectFilter(getFilterDef(legend).getRestriction(entityDef, row.getReader(), getNow()))
                    .matchReader(row.getReader())) {
                return Optional.ofNullable(legend.color);
            }
        }

        return Optional.empty();
    }

    @Override
    public int importData(String entityName, String uploadConfigName, byte[] data, boolean withHeader)
            throws UnifyException {
        loadConfigurations();
        EntityClassDef entityClassDef = getEntityClassDef(entityName);
        UploadConfig uploadConfig = get(uploads, "Upload", uploadConfigName);
        int count = 0;
        try (CSVParser parser = CSVFormat.DEFAULT
                .parse(new InputStreamReader(new ByteArrayInputStream(data), StandardCharsets.UTF_8))) {
            for (CSVRecord record : parser) {
                if (withHeader && record.getRecordNumber() == 1) {
                    continue;
                }

                Entity inst = ReflectUtils.newInstance(entityClassDef.getEntityClass());
                for (int i = 0; i < uploadConfig.field.size() && i < record.size(); i++) {
                    String fieldName = uploadConfig.field.get(i).name;
                    Class<?> type = ReflectUtils.getGetterSetterInfo(entityClassDef.getEntityClass(), fieldName)
                            .getType();
                    String val = record.get(i);
                    ReflectUtils.setBeanProperty(inst, fieldName,
                            StringUtils.isBlank(val) ? null : DataUtils.convert(type, val.trim()));
                }

                environment().create(inst);
                count++;
            }
        } catch (IOException e) {
            throw new UnifyOperationException(e);
        }

        return count;
    }

    @Override
    public List<String> getPortalApplicationNames() throws UnifyException {
        loadConfigurations();
        List<String> names = new ArrayList<String>();
        for (ApplicationConfig applicationConfig : applications.values()) {
            if (applicationConfig.portal) {
                names.add(applicationConfig.name);
            }
        }

        return names;
    }

    @Override
    public Optional<PortalApplication> getPortalApplication(String applicationName) throws UnifyException {
        loadConfigurations();
        ApplicationConfig applicationConfig = applications.get(applicationName);
        if (applicationConfig == null || !applicationConfig.portal) {
            return Optional.empty();
        }

        PortalApplication portalApplication = new PortalApplication();
        portalApplication.setName(applicationConfig.name);
        portalApplication.setDescription(applicationConfig.description);
        portalApplication.setLabel(applicationConfig.label);
        portalApplication.setModule(applicationConfig.module);

        List<PortalDashboard> portalDashboards = new ArrayList<PortalDashboard>();
        for (DashboardConfig dashboardConfig : applicationConfig.dashboard) {
            PortalDashboard portalDashboard = new PortalDashboard();
            portalDashboard.setName(longName(applicationConfig, dashboardConfig.name));
            portalDashboard.setDescription(dashboardConfig.description);
            List<PortalDashboardOption> options = new ArrayList<PortalDashboardOption>();
            for (NameValueConfig optionConfig : dashboardConfig.option) {
                PortalDashboardOption option = new PortalDashboardOption();
                option.setName(optionConfig.name);
                option.setLabel(optionConfig.label);
                options.add(option);
            }

            portalDashboard.setOptions(options);
            portalDashboards.add(portalDashboard);
        }

        portalApplication.setDashboards(portalDashboards);

        List<PortalReport> portalReports = new ArrayList<PortalReport>();
        for (ReportConfig reportConfig : applicationConfig.report) {
            PortalReport portalReport = new PortalReport();
            portalReport.setName(longName(applicationConfig, reportConfig.name));
            portalReport.setDescription(reportConfig.description);
            portalReport.setTitle(reportConfig.title);
            List<PortalReportParam> params = new ArrayList<PortalReportParam>();
            for (ReportParamConfig paramConfig : reportConfig.param) {
                PortalReportParam param = new PortalReportParam();
                param.setType(paramConfig.type);
                param.setName(paramConfig.name);
                param.setDescription(paramConfig.description);
                param.setLabel(paramConfig.label);
                param.setDefaultVal(paramConfig.defaultVal);
                param.setEditor(paramConfig.editor);
                param.setMandatory(paramConfig.mandatory);
                params.add(param);
            }

            portalReport.setParams(params);
            portalReports.add(portalReport);
        }

        portalApplication.setReports(portalReports);

        // Applets that name a data import configuration are offered as data imports
        List<PortalApplet> portalApplets = new ArrayList<PortalApplet>();
        List<PortalDataImport> portalDataImports = new ArrayList<PortalDataImport>();
        for (AppletConfig appletConfig : applicationConfig.applet) {
            PortalApplet portalApplet = new PortalApplet();
            portalApplet.setName(longName(applicationConfig, appletConfig.name));
            portalApplet.setDescription(appletConfig.description);
            portalApplet.setEntity(appletConfig.entity);
            portalApplet.setLabel(appletConfig.label);
            portalApplet.setIcon(appletConfig.icon);
            portalApplet.setCreateForm(appletConfig.createForm);
            portalApplet.setMaintainForm(appletConfig.maintainForm);
            portalApplet.setTable(appletConfig.table);
            portalApplet.setType(appletConfig.type);
            portalApplet.setPortalAccess(appletConfig.portalAccess);
            List<PortalAppletOption> options = new ArrayList<PortalAppletOption>();
            for (FilterConfig filterConfig : appletConfig.filter) {
                PortalAppletOption option = new PortalAppletOption();
                option.setName(filterConfig.name);
                option.setLabel(filterConfig.label);
                options.add(option);
            }

            portalApplet.setOptions(options);
            portalApplets.add(portalApplet);

            for (NameValueConfig propConfig : appletConfig.prop) {
                if (IMPORTDATA_CONFIGNAME.equals(propConfig.name)) {
                    PortalDataImport portalDataImport = new PortalDataImport();
                    portalDataImport.setName(portalApplet.getName());
                    portalDataImport.setDescription(appletConfig.description);
                    portalDataImport.setLabel(appletConfig.label);
                    portalDataImports.add(portalDataImport);
                }
            }
        }

        portalApplication.setApplets(portalApplets);
        portalApplication.setDataImports(portalDataImports);

        List<PortalWorkflow> portalWorkflows = new ArrayList<PortalWorkflow>();
        for (WorkflowConfig workflowConfig : applicationConfig.workflow) {
            // Only workflows that portal users start through a case applet are registered
            if (StringUtils.isBlank(workflowConfig.applet)) {
                continue;
            }

            PortalWorkflow portalWorkflow = new PortalWorkflow();
            portalWorkflow.setName(longName(applicationConfig, workflowConfig.name));
            portalWorkflow.setDescription(workflowConfig.description);
            portalWorkflow.setLabel(workflowConfig.label);
            portalWorkflow.setEntity(workflowConfig.entity);
            portalWorkflow.setPrefix(workflowConfig.prefix);
            portalWorkflow.setApplet(workflowConfig.applet);
            portalWorkflow.setDescFormat(workflowConfig.descFormat);
            portalWorkflow.setManualSubmission(workflowConfig.manualSubmission);
            List<PortalWorkflowStep> steps = new ArrayList<PortalWorkflowStep>();
            for (WorkflowStepConfig stepConfig : workflowConfig.step) {
                PortalWorkflowStep step = new PortalWorkflowStep();
                step.setName(stepConfig.name);
                step.setDescription(stepConfig.description);
                step.setLabel(stepConfig.label);
                step.setApplet(stepConfig.applet);
                step.setType(stepConfig.type);
                List<PortalWorkflowUserAction> userActions = new ArrayList<PortalWorkflowUserAction>();
                for (NameValueConfig userActionConfig : stepConfig.userAction) {
                    PortalWorkflowUserAction userAction = new PortalWorkflowUserAction();
                    userAction.setName(userActionConfig.name);
                    userAction.setLabel(userActionConfig.label);
                    userAction.setHighlight(userActionConfig.value);
                    userActions.add(userAction);
                }

                step.setUserActions(userActions);
                steps.add(step);
            }

            portalWorkflow.setSteps(steps);
            portalWorkflows.add(portalWorkflow);
        }

        portalApplication.setWorkflows(portalWorkflows);

        List<PortalEntity> portalEntities = new ArrayList<PortalEntity>();
        for (EntityConfig entityConfig : applicationConfig.entity) {
            EntityDef entityDef = getEntityDef(longName(applicationConfig, entityConfig.name));
            PortalEntity portalEntity = new PortalEntity();
            portalEntity.setName(entityDef.getLongName());
            portalEntity.setDescription(entityDef.getDescription());
            List<PortalEntityField> fields = new ArrayList<PortalEntityField>();
            for (EntityFieldDef entityFieldDef : entityDef.getFieldDefList()) {
                PortalEntityField field = new PortalEntityField();
                field.setName(entityFieldDef.getFieldName());
                field.setLabel(entityFieldDef.getFieldName());
                field.setType(entityFieldDef.getDataType().name());
                field.setNullable(true);
                fields.add(field);
            }

            portalEntity.setFields(fields);
            portalEntity.setAttachments(Collections.emptyList());
            portalEntities.add(portalEntity);
        }

        portalApplication.setEntities(portalEntities);

        // A form is registered as one tab with one section holding its fields
        List<PortalForm> portalForms = new ArrayList<PortalForm>();
        for (FormConfig formConfig : applicationConfig.form) {
            PortalForm portalForm = new PortalForm();
            portalForm.setName(formConfig.name); // Made long when the configuration was read
            portalForm.setDescription(formConfig.description);
            portalForm.setEntity(formConfig.entity);
            portalForm.setRemoteValidation(formConfig.remoteValidation);
            List<PortalFormElement> elements = new ArrayList<PortalFormElement>();
            elements.add(newFormElement(FormElementType.TAB, "basicDetails", formConfig.description));
            elements.add(newFormElement(FormElementType.SECTION, "basicDetails", null));
            for (FormFieldConfig fieldConfig : formConfig.field) {
                PortalFormElement element = newFormElement(FormElementType.FIELD, fieldConfig.name, fieldConfig.label);
                element.setEditor(fieldConfig.editor);
                element.setRequired(fieldConfig.required);
                elements.add(element);
            }

            portalForm.setElements(elements);
            portalForms.add(portalForm);
        }

        portalApplication.setForms(portalForms);

        List<PortalTable> portalTables = new ArrayList<PortalTable>();
        for (TableConfig tableConfig : applicationConfig.table) {
            PortalTable portalTable = new PortalTable();
            portalTable.setName(longName(applicationConfig, tableConfig.name));
            portalTable.setDescription(tableConfig.description);
            portalTable.setLabel(tableConfig.label);
            portalTable.setEntity(tableConfig.entity);
            List<PortalTableColumn> columns = new ArrayList<PortalTableColumn>();
            for (TableColumnConfig columnConfig : tableConfig.column) {
                PortalTableColumn column = new PortalTableColumn();
                column.setField(columnConfig.field);
                column.setLabel(columnConfig.label);
                column.setLinkAct(columnConfig.linkAct);
                column.setOrder(columnConfig.order);
                column.setWidthRatio(columnConfig.widthRatio);
                column.setRenderer(columnConfig.renderer);
                columns.add(column);
            }

            portalTable.setColumns(columns);
            List<PortalTableLegend> legends = new ArrayList<PortalTableLegend>();
            for (FilterConfig legendConfig : tableConfig.legend) {
                PortalTableLegend legend = new PortalTableLegend();
                legend.setLabel(legendConfig.label);
                legend.setColor(legendConfig.color);
                legends.add(legend);
            }

            portalTable.setLegends(legends);
            portalTables.add(portalTable);
        }

        portalApplication.setTables(portalTables);
        portalApplication.setEnums(Collections.emptyList());
        portalApplication.setReferences(Collections.emptyList());
        return Optional.of(portalApplication);
    }

    /**
     * The body is empty in this stub, so no module features are installed; FlowCentral's own
     * service uses this hook to install the applications declared in each module's configuration.
     */
    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall) throws UnifyException {

    }

    /**
     * Reads, once, the configuration file named by each module's static settings.
     */
    private synchronized void loadConfigurations() throws UnifyException {
        // In this stub, definitions are built once from module configuration files on the class
        // path and kept only in memory, whereas FlowCentral's own service builds its application
        // definitions from records held in its database.
        if (applications != null) {
            return;
        }

        Map<String, ApplicationConfig> applications = new LinkedHashMap<String, ApplicationConfig>();
        Map<String, EntityClassDef> entityClassDefs = new LinkedHashMap<String, EntityClassDef>();
        Map<String, AppletDef> appletDefs = new LinkedHashMap<String, AppletDef>();
        Map<String, FormDef> formDefs = new LinkedHashMap<String, FormDef>();
        Map<String, TableConfig> tables = new LinkedHashMap<String, TableConfig>();
        Map<String, WorkflowConfig> workflows = new LinkedHashMap<String, WorkflowConfig>();
        Map<String, ReportConfig> reports = new LinkedHashMap<String, ReportConfig>();
        Map<String, DashboardConfig> dashboards = new LinkedHashMap<String, DashboardConfig>();
        Map<String, UploadConfig> uploads = new LinkedHashMap<String, UploadConfig>();
        List<FormConfig> formConfigs = new ArrayList<FormConfig>();
        for (UnifyStaticSettings staticSettings : getStaticSettings()) {
            if (staticSettings instanceof AbstractFlowCentralStaticSettings) {
                String configName = ((AbstractFlowCentralStaticSettings) staticSettings).getModuleConfigName();
                if (!StringUtils.isBlank(configName)) {
                    ApplicationModuleConfig moduleConfig = readModuleConfig(configName);
                    for (ApplicationConfig applicationConfig : moduleConfig.application) {
                        applications.put(applicationConfig.name, applicationConfig);
                        for (EntityConfig entityConfig : applicationConfig.entity) {
                            String longName = longName(applicationConfig, entityConfig.name);
                            entityClassDefs.put(longName, newEntityClassDef(longName, entityConfig));
                        }

                        for (AppletConfig appletConfig : applicationConfig.applet) {
                            String longName = longName(applicationConfig, appletConfig.name);
                            appletDefs.put(longName, newAppletDef(longName, appletConfig));
                        }

                        for (FormConfig formConfig : applicationConfig.form) {
                            formConfig.name = longName(applicationConfig, formConfig.name);
                            formConfigs.add(formConfig);
                        }

                        for (TableConfig tableConfig : applicationConfig.table) {
                            tables.put(longName(applicationConfig, tableConfig.name), tableConfig);
                        }

                        for (WorkflowConfig workflowConfig : applicationConfig.workflow) {
                            workflows.put(longName(applicationConfig, workflowConfig.name), workflowConfig);
                        }

                        for (ReportConfig reportConfig : applicationConfig.report) {
                            reports.put(longName(applicationConfig, reportConfig.name), reportConfig);
                        }

                        for (DashboardConfig dashboardConfig : applicationConfig.dashboard) {
                            dashboards.put(longName(applicationConfig, dashboardConfig.name), dashboardConfig);
                        }

                        for (UploadConfig uploadConfig : applicationConfig.upload) {
                            uploads.put(longName(applicationConfig, uploadConfig.name), uploadConfig);
                        }
                    }
                }
            }
        }

        // Forms last, since a form may name an entity of another module
        for (FormConfig formConfig : formConfigs) {
            List<String> requiredFieldList = new ArrayList<String>();
            for (FormFieldConfig fieldConfig : formConfig.field) {
                if (fieldConfig.required) {
                    requiredFieldList.add(fieldConfig.name);
                }
            }

            formDefs.put(formConfig.name,
                    new FormDef(get(entityClassDefs, "Entity", formConfig.entity).getEntityDef(),
                            requiredFieldList));
        }

        this.entityClassDefs = entityClassDefs;
        this.appletDefs = appletDefs;
        this.formDefs = formDefs;
        this.tables = tables;
        this.workflows = workflows;
        this.reports = reports;
        this.dashboards = dashboards;
        this.uploads = uploads;
        this.applications = applications;
    }

    private ApplicationModuleConfig readModuleConfig(String configName) throws UnifyException {
        logDebug("Reading module configuration [{0}]...", configName);
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(configName)) {
            if (in == null) {
                throw new UnifyOperationException("Module configuration [" + configName + "] not found.");
            }

            return ApplicationModuleConfig.read(in);
        } catch (UnifyException e) {
            throw e;
        } catch (Exception e) {
            throw new UnifyOperationException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private EntityClassDef newEntityClassDef(String longName, EntityConfig entityConfig) throws UnifyException {
        Class<? extends Entity> entityClass = (Class<? extends Entity>) ReflectUtils.classForName(entityConfig.type);
        Map<String, EntityFieldDef> fieldDefs = new LinkedHashMap<String, EntityFieldDef>();
        for (GetterSetterInfo getterSetterInfo : ReflectUtils.getGetterSetterList(entityClass)) {
            if (getterSetterInfo.isGetterSetter()) {
                fieldDefs.put(getterSetterInfo.getName(), new EntityFieldDef(getterSetterInfo.getName(),
                        EntityFieldDataType.fromDataType(ReflectUtils.findDataType(getterSetterInfo.getType()))));
            }
        }

        return new EntityClassDef(new EntityDef(longName, entityConfig.description, fieldDefs), entityClass);
    }

    private AppletDef newAppletDef(String longName, AppletConfig appletConfig) throws UnifyException {
        Map<String, AppletPropDef> propDefs = new LinkedHashMap<String, AppletPropDef>();
        for (NameValueConfig propConfig : appletConfig.prop) {
            propDefs.put(propConfig.name, new AppletPropDef(propConfig.value));
        }

        Map<String, AppletFilterDef> filterDefs = new LinkedHashMap<String, AppletFilterDef>();
        for (FilterConfig filterConfig : appletConfig.filter) {
            filterDefs.put(filterConfig.name,
                    new AppletFilterDef(filterConfig.name, filterConfig.label, getFilterDef(filterConfig)));
        }

        return new AppletDef(longName, appletConfig.entity, propDefs, filterDefs);
    }

    private FilterDef getFilterDef(FilterConfig filterConfig) {
        List<FilterRestrictionDef> restrictionList = new ArrayList<FilterRestrictionDef>();
        for (RestrictionConfig restrictionConfig : filterConfig.restriction) {
            restrictionList.add(new FilterRestrictionDef(restrictionConfig.field,
                    FilterConditionType.fromName(restrictionConfig.type), restrictionConfig.paramA,
                    restrictionConfig.paramB));
        }

        return new FilterDef(restrictionList);
    }

    private PortalFormElement newFormElement(FormElementType type, String name, String label) {
        PortalFormElement element = new PortalFormElement();
        element.setType(type.name());
        element.setName(name);
        element.setLabel(label);
        return element;
    }

    private String longName(ApplicationConfig applicationConfig, String name) {
        return ApplicationNameUtils.getApplicationEntityLongName(applicationConfig.name, name);
    }

    private <T> T get(Map<String, T> map, String component, String longName) throws UnifyException {
        T t = map.get(longName);
        if (t == null) {
            throw new UnifyOperationException(component + " [" + longName + "] is unknown.");
        }

        return t;
    }
}
