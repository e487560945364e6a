/*
 * Registers this service and its portal applications with an integration hub, and keeps the hub's
 * messaging peers in step. A periodic housekeep run, guarded by a named lock, pushes messaging hub
 * records to the messaging layer when any of them is unsynched. It then pings the hub and, on
 * success, restarts service registration. Registration sends a service-level request first. Once
 * the acknowledgment arrives, one request is built from each portal application's model and sent,
 * followed by a completion message. Two boolean system variables carry work between housekeep
 * runs, and an application attribute makes module installation start registration only once.
 */
package com.solvovel.enterprise.backoffice.access.business;

import com.solvovel.enterprise.b2c.shared.entities.peer.MessagingHub;
import com.solvovel.enterprise.b2c.shared.entities.peer.MessagingHubQuery;
import com.solvovel.enterprise.data.common.ping.PingMessagingReq;
import com.solvovel.enterprise.data.common.ping.PingMessagingResp;
import com.solvovel.enterprise.data.common.registration.ApplicationRegistrationReq;
import com.solvovel.enterprise.data.common.registration.ServiceRegistrationAckReq;
import com.solvovel.enterprise.data.common.registration.ServiceRegistrationCompletedReq;
import com.solvovel.enterprise.data.common.registration.ServiceRegistrationReq;
import com.solvovel.enterprise.data.common.registration.application.Applet;
import com.solvovel.enterprise.data.common.registration.application.AppletOption;
import com.solvovel.enterprise.data.common.registration.application.Dashboard;
import com.solvovel.enterprise.data.common.registration.application.DashboardOption;
import com.solvovel.enterprise.data.common.registration.application.DataImport;
import com.solvovel.enterprise.data.common.registration.application.Entity;
import com.solvovel.enterprise.data.common.registration.application.EntityAttachment;
import com.solvovel.enterprise.data.common.registration.application.EntityField;
import com.solvovel.enterprise.data.common.registration.application.Enumeration;
import com.solvovel.enterprise.data.common.registration.application.EnumerationItem;
import com.solvovel.enterprise.data.common.registration.application.Form;
import com.solvovel.enterprise.data.common.registration.application.FormField;
import com.solvovel.enterprise.data.common.registration.application.FormSection;
import com.solvovel.enterprise.data.common.registration.application.FormTab;
import com.solvovel.enterprise.data.common.registration.application.Reference;
import com.solvovel.enterprise.data.common.registration.application.Report;
import com.solvovel.enterprise.data.common.registration.application.ReportParam;
import com.solvovel.enterprise.data.common.registration.application.Table;
import com.solvovel.enterprise.data.common.registration.application.TableColumn;
import com.solvovel.enterprise.data.common.registration.application.TableLegend;
import com.solvovel.enterprise.data.common.registration.application.Workflow;
import com.solvovel.enterprise.data.common.registration.application.WorkflowStep;
import com.solvovel.enterprise.data.common.registration.application.WorkflowUserAction;
import com.solvovel.flowcentral.application.business.ApplicationSynchronizationProvider;
import com.solvovel.flowcentral.application.data.portal.PortalApplet;
import com.solvovel.flowcentral.application.data.portal.PortalAppletOption;
import com.solvovel.flowcentral.application.data.portal.PortalApplication;
import com.solvovel.flowcentral.application.data.portal.PortalDashboard;
import com.solvovel.flowcentral.application.data.portal.PortalDashboardOption;
import com.solvovel.flowcentral.application.data.portal.PortalDataImport;
import com.solvovel.flowcentral.application.data.portal.PortalEntity;
import com.solvovel.flowcentral.application.data.portal.PortalEntityAttachment;
import com.solvovel.flowcentral.application.data.portal.PortalEntityField;
import com.solvovel.flowcentral.application.data.portal.PortalEnum;
import com.solvovel.flowcentral.application.data.portal.PortalEnumItem;
import com.solvovel.flowcentral.application.data.portal.PortalForm;
import com.solvovel.flowcentral.application.data.portal.PortalFormElement;
import com.solvovel.flowcentral.application.data.portal.PortalReference;
import com.solvovel.flowcentral.application.data.portal.PortalReport;
import com.solvovel.flowcentral.application.data.portal.PortalReportParam;
import com.solvovel.flowcentral.application.data.portal.PortalTable;
import com.solvovel.flowcentral.application.data.portal.PortalTableColumn;
import com.solvovel.flowcentral.application.data.portal.PortalTableLegend;
import com.solvovel.flowcentral.application.data.portal.PortalWorkflow;
import com.solvovel.flowcentral.application.data.portal.PortalWorkflowStep;
import com.solvovel.flowcentral.application.data.portal.PortalWorkflowUserAction;
import com.solvovel.flowcentral.configuration.constants.FormElementType;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.solvovel.flowcentral.messaging.os.business.OSMessagingPeerEndpointObserver;
import com.solvovel.flowcentral.messaging.os.data.OSInfo;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingHeader;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingPeerInfo;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.Periodic;
import com.tcdng.unify.core.annotation.PeriodicType;
import com.tcdng.unify.core.annotation.Synchronized;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.criterion.Update;
import com.tcdng.unify.core.security.TwoWayStringCryptograph;
import com.tcdng.unify.core.task.TaskMonitor;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Abstract base class for back office registration module service.
 * 
 */
public abstract class AbstractBackOfficeRegistrationModuleService extends AbstractBackOfficeMessagingModuleService
        implements BackOfficeRegistrationModuleService, OSMessagingPeerEndpointObserver,
        ApplicationSynchronizationProvider {

    private static final String REGISTRATION_SYNC = "os:backofficeregistration";

    /**
     * Lock name passed to tryGrabLock in housekeep. A run that cannot get the lock skips all of
     * its work instead of waiting, and the lock is released in a finally block.
     */
    private static final String PEERHOUSEKEEPING_SYNC = "os:peerhousekeep";

    /**
     * Injected cryptograph, used only by observerUpdate to encrypt the peer password before it is
     * stored as a system variable.
     */
    @Configurable
    private TwoWayStringCryptograph cryptograph;

    /**
     * Restarts service registration through the synchronized public method, so this path shares
     * the REGISTRATION_SYNC guard with other callers of that method.
     */
    public void synchronizeApplication() throws UnifyException {
        startOrRestartServiceRegistration();
    }

    public void checkAccess(OSMessagingHeader header) throws UnifyException {
        // No operation
    }

    /**
     * Turns a synchronous ping into a boolean. housekeep relies on true to mark hubs validated and
     * re-register, and on false to leave the validation flag set so a later run retries.
     */
    @Override
    public boolean pingIntegrationHub() throws UnifyException {
        logDebug("Pinging integration hub...");
        // Only the reply's success flag decides the result; the response message and time are used
        // just for logging.
        PingMessagingResp resp = sendSynchronousMessageToHub(PingMessagingResp.class, new PingMessagingReq());
        if (resp.isSuccessful()) {
            logDebug("Integration hub ping successful. Response message [{0}] and timestamp [{1}].",
                    resp.getResponseMessage(), resp.getTime());
            return true;
        }

        logDebug("Integration hub ping failed. Response message [{0}].", resp.getResponseMessage());
        return false;
    }

    /**
     * Runs on the FASTER periodic schedule and is driven by two boolean system variables.
     * messaging-peerhousekeep asks for hub peers to be pushed to the messaging layer, and
     * messaging-peervalidation asks for a ping and re-registration. The first step ends by raising
     * the second flag, so a single run can do both, in that order.
     */
    @Periodic(PeriodicType.FASTER)
    public void housekeep(TaskMonitor tm) throws UnifyException {
        if (tryGrabLock(PEERHOUSEKEEPING_SYNC)) {
            try {
                if (platform().getSystemVariable(boolean.class, "messaging-peerhousekeep")) {
                    try {
                        List<OSMessagingPeerInfo> messagingPeerInfoList = new ArrayList<OSMessagingPeerInfo>();
                        // The integration service id from the container settings is attached to
                        // every peer info, so each endpoint pushed is tied to the same hub
                        // application id.
                        String hubAppId = getContainerSetting(String.class,
                                "flowcentral.application.os.integrationserviceid");
                        boolean synch = false;
                        // Every messaging hub record is loaded, not just changed ones, and if even
                        // one is unsynched the whole list is pushed. Example: with three hubs and
                        // one unsynched, synch becomes true, all three infos are sent and all
                        // three records get synched set to true.
                        for (MessagingHub peer : environment().findAll(new MessagingHubQuery().ignoreEmptyCriteria(true))) {
                            OSMessagingPeerInfo info = new OSMessagingPeerInfo(hubAppId, peer.getShortName(),
                                    peer.getName(), peer.getDescription(), peer.getEndpointUrl(), peer.getPeerPassword(),
                                    peer.isLocalTarget());
                            synch |= !peer.isSynched();
                            messagingPeerInfoList.add(info);
                        }

                        // When every hub is already synched, the endpoint push and the record
                        // rewrite are both skipped. commitTransactions makes the synched flags
                        // durable before the validation step below runs.
                        if (synch) {
                            osmessaging().updateOSMessagingEndpoints(messagingPeerInfoList);
                            environment().updateAll(new MessagingHubQuery().ignoreEmptyCriteria(true),
                                    new Update().add("synched", true));
                            commitTransactions();
                        }

                        // Validation is requested even when nothing was pushed, so a housekeep
                        // request always leads to a ping later in the same run.
                        platform().setSystemVariable("messaging-peervalidation", true);
                    } finally {
                        // Placed in finally so the housekeep request is cleared even when loading
                        // or pushing peers throws; the flag is not left set after a failure.
                        platform().setSystemVariable("messaging-peerhousekeep", false);
                    }
                }

                // This flag is cleared only after a successful ping and re-registration. If the
                // ping fails or registration throws, it stays true and the next periodic run tries
                // again.
                if (platform().getSystemVariable(boolean.class, "messaging-peervalidation")) {
                    if (pingIntegrationHub()) {
                        environment().updateAll(new MessagingHubQuery().ignoreEmptyCriteria(true),
                                new Update().add("validated", true));
                        // Calls the private registration method directly, not the @Synchronized
                        // public entry point, while the housekeeping lock is still held.
                        doStartOrRestartServiceRegistration();
                        platform().setSystemVariable("messaging-peervalidation", false);
                    }
                }
            } finally {
                releaseLock(PEERHOUSEKEEPING_SYNC);
            }
        }
    }

    /**
     * Serialized public entry point for registration. The work itself is done in
     * doStartOrRestartServiceRegistration, which the housekeeping and install paths also call
     * directly.
     */
    @Override
    @Synchronized(REGISTRATION_SYNC)
    public void startOrRestartServiceRegistration() throws UnifyException {
        doStartOrRestartServiceRegistration();
    }

    /**
     * Handles the hub's acknowledgment by sending one application registration per portal
     * application, then a completion message. Applications whose portal model cannot be found are
     * skipped without any log entry. Every send here is asynchronous, so no reply is awaited
     * between the application requests and the completion.
     */
    @Override
    public void processServiceRegistrationAcknowledgment(ServiceRegistrationAckReq req) throws UnifyException {
        logDebug("Receiving service registration acknowledgement...");
        // hubId is used only in the debug message. Messages go out through
        // sendAsynchronousMessageToHub, which takes no hub argument.
        final String hubId = getIntegrationHub();
        final String serviceName = getApplicationCode();
        // Application names are read again at acknowledgment time rather than taken from the
        // registration request, so the set sent reflects the portal as it is now.
        for (String application : application().getPortalApplicationNames()) {
            Optional<ApplicationRegistrationReq> optional = getApplicationRegistrationReq(serviceName, application);
            if (optional.isPresent()) {
                logDebug("Sending application registration [{1}] to hub [{0}]...", hubId, application);
                sendAsynchronousMessageToHub(optional.get());
            }
        }

        logDebug("Completing service [{0}] registration...", req.getTarget());
        // The completion message is sent even when no application produced a registration request.
        sendAsynchronousMessageToHub(new ServiceRegistrationCompletedReq());
    }

    /**
     * Callback for peer endpoint changes. Only updates whose service id equals the configured
     * integration service id are applied; all others are ignored. The endpoint URL, the password
     * encrypted with the injected cryptograph, and the short name are stored as system variables
     * SV001, SV002 and SV003.
     */
    public void observerUpdate(String serviceId, String shortName, String endpointUrl, String peerPassword)
            throws UnifyException {
        if (DataUtils.equals(serviceId,
                getContainerSetting(String.class, "flowcentral.application.os.integrationserviceid"))) {
            platform().setSystemVariable("SV001", endpointUrl);
            platform().setSystemVariable("SV002", cryptograph.encrypt(peerPassword));
            platform().setSystemVariable("SV003", shortName);
        }
    }

    /**
     * Starts registration during module installation only until the application attribute is set.
     * The attribute is written only after registration returns, so if registration throws, a later
     * install call tries again.
     */
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall) throws UnifyException {
        if (!getApplicationAttribute(boolean.class, "os::serviceRegistrationInvoked")) {
            doStartOrRestartServiceRegistration();
            setApplicationAttribute("os::serviceRegistrationInvoked", true);
        }
    }

    /**
     * Builds and sends the service-level registration only when the integration hub id is not
     * blank; otherwise it does nothing. Unpublished workflows of every portal application are
     * published before the request is built. The request carries the application code and name,
     * vendor data from the OS info, the application names, and the function list from the
     * flowcentral.application.os.functions container setting.
     */
    private void doStartOrRestartServiceRegistration() throws UnifyException {
        String hubId = getIntegrationHub();
        if (!StringUtils.isBlank(hubId)) {
            OSInfo osInfo = getOSInfo();
            List<String> applications = application().getPortalApplicationNames();
            for (String application : applications) {
                workflow().publishUnpublishedWorkflows(null, application);
            }

            logDebug("Sending service registration message to integration hub...");
            final String serviceName = getApplicationCode();
            // The setting is read as a raw List and passed into the request unchanged.
            List<String> functions = getContainerSetting(List.class,
                    "flowcentral.application.os.functions");
            ServiceRegistrationReq req = new ServiceRegistrationReq();
            req.setServiceName(serviceName);
            req.setServiceDescription(getApplicationName());
            req.setVendorDomain(osInfo.getVendorDomain());
            req.setVendorName(osInfo.getVendorName());
            req.setApplications(applications);
            req.setFunctions(functions);
            // Asynchronous, so this returns without a reply. Per-application details are sent
            // later, from processServiceRegistrationAcknowledgment.
            sendAsynchronousMessageToHub(req);
        }
    }

    /**
     * Maps one portal application model into an ApplicationRegistrationReq, section by section:
     * dashboards, reports, data imports, enums, workflows, applets, entities, references, forms
     * and tables. Each nested collection is copied into a new list in iteration order. Returns
     * empty when no portal application has the given name, and the caller then sends nothing for
     * it.
     */
    private Optional<ApplicationRegistrationReq> getApplicationRegistrationReq(String serviceName,
            String applicationName) throws UnifyException {
        Optional<PortalApplication> optional = application().getPortalApplication(applicationName);
        if (optional.isPresent()) {
            PortalApplication portalApplication = optional.get();
            ApplicationRegistrationReq req = new ApplicationRegistrationReq();
            req.setServiceName(serviceName);
            req.setApplicationName(portalApplication.getName());
            req.setApplicationDescription(portalApplication.getDescription());
            req.setLabel(portalApplication.getLabel());
            req.setModule(portalApplication.getModule());

            List<Dashboard> dashboards = new ArrayList<Dashboard>();
            for (PortalDashboard portalDashboard : portalApplication.getDashboards()) {
                Dashboard dashboard = new Dashboard();
                dashboard.setName(portalDashboard.getName());
                dashboard.setDescription(portalDashboard.getDescription());
                List<DashboardOption> options = new ArrayList<DashboardOption>();
                for (PortalDashboardOption portalDashboardOption : portalDashboard.getOptions()) {
                    DashboardOption option = new DashboardOption();
                    option.setName(portalDashboardOption.getName());
                    option.setLabel(portalDashboardOption.getLabel());
                    options.add(option);
                }

                dashboard.setOptions(options);
                dashboards.add(dashboard);
            }

            req.setDashboards(dashboards);

            List<Report> reports = new ArrayList<Report>();
            for (PortalReport portalReport : portalApplication.getReports()) {
                Report report = new Report();
                report.setName(portalReport.getName());
                report.setDescription(portalReport.getDescription());
                report.setTitle(portalReport.getTitle());
                List<ReportParam> params = new ArrayList<ReportParam>();
                for (PortalReportParam portalReportParam : portalReport.getParams()) {
                    ReportParam param = new ReportParam();
                    param.setType(portalReportParam.getType());
                    param.setName(portalReportParam.getName());
                    param.setDescription(portalReportParam.getDescription());
                    param.setLabel(portalReportParam.getLabel());
                    param.setDefaultVal(portalReportParam.getDefaultVal());
                    param.setEditor(portalReportParam.getEditor());
                    param.setMandatory(portalReportParam.isMandatory());
                    params.add(param);
                }

                report.setParams(params);
                reports.add(report);
            }

            req.setReports(reports);

            List<DataImport> dataImports = new ArrayList<DataImport>();
            for (PortalDataImport portalDataImport : portalApplication.getDataImports()) {
                DataImport dataImport = new DataImport();
                dataImport.setName(portalDataImport.getName());
                dataImport.setDescription(portalDataImport.getDescription());
                dataImport.setLabel(portalDataImport.getLabel());
                dataImports.add(dataImport);
            }

            req.setDataImports(dataImports);

            List<Enumeration> enums = new ArrayList<Enumeration>();
            for (PortalEnum portalEnum : portalApplication.getEnums()) {
                Enumeration enumeration = new Enumeration();
                enumeration.setName(portalEnum.getName());
                enumeration.setDescription(portalEnum.getDescription());
                enumeration.setLabel(portalEnum.getLabel());
                enumeration.setDynamic(portalEnum.isDynamic());
                List<EnumerationItem> items = new ArrayList<EnumerationItem>();
                for (PortalEnumItem portalEnumItem : portalEnum.getItems()) {
                    EnumerationItem item = new EnumerationItem();
                    item.setCode(portalEnumItem.getCode());
                    item.setLabel(portalEnumItem.getLabel());
                    item.setColor(portalEnumItem.getColor());
                    items.add(item);
                }

                enumeration.setItems(items);
                enums.add(enumeration);
            }

            req.setEnums(enums);

            List<Workflow> workflows = new ArrayList<Workflow>();
            for (PortalWorkflow portalWorkflow : portalApplication.getWorkflows()) {
                Workflow workflow = new Workflow();
                workflow.setName(portalWorkflow.getName());
                workflow.setDescription(portalWorkflow.getDescription());
                workflow.setLabel(portalWorkflow.getLabel());
                workflow.setEntity(portalWorkflow.getEntity());
                // The portal workflow's prefix and applet are sent as the case prefix and case
                // applet.
                workflow.setCasePrefix(portalWorkflow.getPrefix());
                workflow.setCaseApplet(portalWorkflow.getApplet());
                workflow.setDescFormat(portalWorkflow.getDescFormat());
                workflow.setManualSubmission(portalWorkflow.isManualSubmission());

                List<WorkflowStep> steps = new ArrayList<WorkflowStep>();
                for (PortalWorkflowStep portalWorkflowStep : portalWorkflow.getSteps()) {
                    WorkflowStep step = new WorkflowStep();
                    step.setName(portalWorkflowStep.getName());
                    step.setDescription(portalWorkflowStep.getDescription());
                    step.setLabel(portalWorkflowStep.getLabel());
                    step.setApplet(portalWorkflowStep.getApplet());
                    step.setType(portalWorkflowStep.getType());

                    List<WorkflowUserAction> userActions = new ArrayList<WorkflowUserAction>();
                    for (PortalWorkflowUserAction portalWorkflowUserAction : portalWorkflowStep.getUserActions()) {
                        WorkflowUserAction userAction = new WorkflowUserAction();
                        userAction.setName(portalWorkflowUserAction.getName());
                        userAction.setLabel(portalWorkflowUserAction.getLabel());
                        userAction.setHighlight(portalWorkflowUserAction.getHighlight());
                        userActions.add(userAction);
                    }

                    step.setUserActions(userActions);
                    steps.add(step);
                }

                workflow.setSteps(steps);
                workflows.add(workflow);
            }

            req.setWorkflows(workflows);

            List<Applet> applets = new ArrayList<Applet>();
            for (PortalApplet portalApplet : portalApplication.getApplets()) {
                Applet applet = new Applet();
                applet.setAppletName(portalApplet.getName());
                applet.setAppletDescription(portalApplet.getDescription());
                applet.setEntity(portalApplet.getEntity());
                applet.setLabel(portalApplet.getLabel());
                applet.setIcon(portalApplet.getIcon());
                applet.setCreateForm(portalApplet.getCreateForm());
                applet.setMaintainForm(portalApplet.getMaintainForm());
                applet.setTable(portalApplet.getTable());
                applet.setType(portalApplet.getType());
                // Every applet is sent with primary set to true, whatever the portal model holds.
                applet.setPrimary(true);
                applet.setPortalAccess(portalApplet.isPortalAccess());

                List<AppletOption> options = new ArrayList<AppletOption>();
                for (PortalAppletOption portalAppletOption : portalApplet.getOptions()) {
                    AppletOption option = new AppletOption();
                    option.setName(portalAppletOption.getName());
                    option.setLabel(portalAppletOption.getLabel());
                    options.add(option);
                }

                applet.setOptions(options);
                applets.add(applet);
            }

            req.setApplets(applets);

            List<Entity> entities = new ArrayList<Entity>();
            for (PortalEntity portalEntity : portalApplication.getEntities()) {
                Entity entity = new Entity();
                entity.setEntityName(portalEntity.getName());
                entity.setEntityDescription(portalEntity.getDescription());
                List<EntityField> fields = new ArrayList<EntityField>();
                for (PortalEntityField portalEntityField : portalEntity.getFields()) {
                    EntityField field = new EntityField();
                    field.setFieldName(portalEntityField.getName());
                    // The portal field's editor is sent as the field's input widget.
                    field.setInputWidget(portalEntityField.getEditor());
                    field.setEntity(portalEntityField.getEntity());
                    field.setLabel(portalEntityField.getLabel());
                    field.setBasicSearch(portalEntityField.isBasicSearch());
                    field.setNullable(portalEntityField.isNullable());
                    field.setArray(portalEntityField.isArray());
                    field.setType(portalEntityField.getType());
                    fields.add(field);
                }

                entity.setFields(fields);

                List<EntityAttachment> attachments = new ArrayList<EntityAttachment>();
                for (PortalEntityAttachment portalEntityAttachment : portalEntity.getAttachments()) {
                    EntityAttachment attachment = new EntityAttachment();
                    attachment.setName(portalEntityAttachment.getName());
                    attachment.setLabel(portalEntityAttachment.getLabel());
                    attachment.setType(portalEntityAttachment.getType());
                    attachments.add(attachment);
                }

                entity.setAttachments(attachments);
                entities.add(entity);
            }

            req.setEntities(entities);

            List<Reference> references = new ArrayList<Reference>();
            for (PortalReference portalReference : portalApplication.getReferences()) {
                Reference reference = new Reference();
                reference.setReferenceName(portalReference.getName());
                reference.setReferenceDescription(portalReference.getDescription());
                reference.setEntity(portalReference.getEntity());
                reference.setListDescFormat(portalReference.getListDescFormat());
                reference.setOrderField(portalReference.getOrderField());
                reference.setSearchField(portalReference.getSearchField());
                reference.setSearchTable(portalReference.getSearchTable());
                reference.setSelectHandler(portalReference.getSelectHandler());
                references.add(reference);
            }

            req.setReferences(references);

            List<Form> forms = new ArrayList<Form>();
            for (PortalForm portalForm : portalApplication.getForms()) {
                Form form = new Form();
                form.setFormName(portalForm.getName());
                form.setFormDescription(portalForm.getDescription());
                form.setEntity(portalForm.getEntity());
                form.setRemoteValidation(portalForm.isRemoteValidation());
                List<FormTab> tabs = new ArrayList<FormTab>();
                // A form's elements come as one flat list, parsed as nested runs: a TAB, then its
                // SECTIONs, each followed by its FIELDs. All three loops share the index i. An
                // inner loop that stops on an element of another type therefore steps i back by
                // one, so that the enclosing loop's increment lands on that element again.
                List<PortalFormElement> elements = portalForm.getElements();
                final int len = elements.size();
                for (int i = 0; i < len; i++) {
                    PortalFormElement elem = elements.get(i);
                    // Parsing stops at the first top-level element that is not a TAB. A form whose
                    // first element is not a TAB is sent with no tabs, and no element after such a
                    // stop is included.
                    if (!FormElementType.TAB.name().equals(elem.getType())) {
                        break;
                    }

                    FormTab tab = new FormTab();
                    tab.setContentType(elem.getContentType());
                    tab.setTabName(elem.getName());
                    tab.setLabel(elem.getLabel());
                    tab.setChildApplet(elem.getChildApplet());
                    tab.setParentFieldName(elem.getParentFieldName());
                    List<FormSection> sections = new ArrayList<FormSection>();
                    // The section loop starts at the element after the tab. Trace with [TAB,
                    // SECTION, FIELD, FIELD, SECTION, FIELD, TAB, SECTION]: the first section
                    // takes the fields at 2 and 3 and stops at 4. i steps back to 3 and the loop
                    // advances to 4, where the second section takes field 5 and stops at the TAB
                    // at 6.
                    for (++i; i < len; i++) {
                        elem = elements.get(i);
                        if (!FormElementType.SECTION.name().equals(elem.getType())) {
                            break;
                        }

                        FormSection section = new FormSection();
                        section.setSectionName(elem.getName());
                        section.setLabel(elem.getLabel());
                        section.setColumns(elem.getColumnType());
                        List<FormField> fields = new ArrayList<FormField>();
                        // A section with no FIELD right after it gets an empty field list. The run
                        // ends at the first element that is not a FIELD, or at the end of the
                        // list.
                        for (++i; i < len; i++) {
                            elem = elements.get(i);
                            if (!FormElementType.FIELD.name().equals(elem.getType())) {
                                break;
                            }

                            FormField field = new FormField();
                            field.setFieldName(elem.getName());
                            field.setFieldLabel(elem.getLabel());
                            field.setInputWidget(elem.getEditor());
                            field.setColumn(elem.getFieldColumn());
                            field.setRequired(elem.isRequired());
                            fields.add(field);
                        }

                        section.setFields(fields);
                        sections.add(section);
                        // Step back so the element that ended the field run is examined next
                        --i;
                    }

                    tab.setSections(sections);
                    tabs.add(tab);
                    // Steps back past the element that ended the section run, so the outer loop's
                    // i++ lands on it. In the trace, i goes from 6 to 5 and back to 6, where the
                    // second TAB starts a new tab.
                    --i;
                }

                form.setTabs(tabs);
                forms.add(form);
            }

            req.setForms(forms);

            List<Table> tables = new ArrayList<Table>();
            for (PortalTable portalTable : portalApplication.getTables()) {
                Table table = new Table();
                table.setTableName(portalTable.getName());
                table.setTableDescription(portalTable.getDescription());
                table.setLabel(portalTable.getLabel());
                table.setEntity(portalTable.getEntity());
                List<TableColumn> columns = new ArrayList<TableColumn>();
                for (PortalTableColumn portalTableColumn : portalTable.getColumns()) {
                    TableColumn column = new TableColumn();
                    column.setField(portalTableColumn.getField());
                    column.setLabel(portalTableColumn.getLabel());
                    column.setLinkAct(portalTableColumn.getLinkAct());
                    column.setOrder(portalTableColumn.getOrder());
                    column.setWidthRatio(portalTableColumn.getWidthRatio());
                    // The portal column's renderer is sent as the column's render widget.
                    column.setRenderWidget(portalTableColumn.getRenderer());
                    columns.add(column);
                }

                table.setColumns(columns);
                List<TableLegend> legends = new ArrayList<TableLegend>();
                for (PortalTableLegend portalTableLegend : portalTable.getLegends()) {
                    TableLegend legend = new TableLegend();
                    legend.setLabel(portalTableLegend.getLabel());
                    legend.setColor(portalTableLegend.getColor());
                    legends.add(legend);
                }

                table.setLegends(legends);
                tables.add(table);
            }

            req.setTables(tables);
            // Every section list is assigned even when empty, because each one is built fresh
            // before it is set on the request.
            return Optional.of(req);
        }

        // Reached only when no portal application matches the name.
        return Optional.empty();
    }
}
