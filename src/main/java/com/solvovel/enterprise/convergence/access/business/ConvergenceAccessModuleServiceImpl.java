/*
 * Keeps local records of remote services, their applications and their components in step with the
 * responses of hub requests, and moves workflow cases and case tasks through their statuses.
 * Service data flows from notifyRegistration through serviceInstallExec into
 * performServiceInstallation and performUpdateServiceComponents. That last step marks installed
 * applications UPDATE_AVAILABLE, and processMessageAsync then queues them for
 * performInstallApplication. Cases start NOT_STARTED in createCase, or IN_PROGRESS when a START
 * event arrives for a workflow with a case applet, and are advanced by periodic jobs and
 * processStagedWorkItem. Named locks, two static running-id sets and per-service caches of case
 * workflow definitions are the state shared between threads and runs.
 */
package com.solvovel.enterprise.convergence.access.business;

import com.solvovel.convergence.b2c.installation.business.InstallationModuleService;
import com.solvovel.convergence.b2c.shared.business.CaseManager;
import com.solvovel.convergence.b2c.shared.constants.ApplicationStatus;
import com.solvovel.convergence.b2c.shared.constants.CaseStatus;
import com.solvovel.convergence.b2c.shared.constants.CaseTaskStatus;
import com.solvovel.convergence.b2c.shared.constants.CaseWorkflowType;
import com.solvovel.convergence.b2c.shared.constants.ServiceStatus;
import com.solvovel.convergence.b2c.shared.entities.install.AvailableApplication;
import com.solvovel.convergence.b2c.shared.entities.install.AvailableApplicationQuery;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledApplet;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledAppletOption;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledAppletQuery;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledApplication;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledApplicationQuery;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledDashboard;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledDashboardOption;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledDashboardQuery;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledDataImport;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledDataImportQuery;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledEntity;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledEntityAttachment;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledEntityField;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledEntityQuery;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledEnumeration;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledEnumerationItem;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledEnumerationQuery;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledForm;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledFormField;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledFormQuery;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledFormSection;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledFormTab;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledReference;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledReferenceQuery;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledReport;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledReportParam;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledReportQuery;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledService;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledServiceQuery;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledTable;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledTableColumn;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledTableLegend;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledTableQuery;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledWorkflow;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledWorkflowQuery;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledWorkflowStep;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledWorkflowUserAction;
import com.solvovel.convergence.b2c.shared.entities.workflow.Case;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseAttachmentQuery;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseQuery;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseTask;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseTaskDecision;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseTaskDecisionQuery;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseTaskQuery;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseWorkflow;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseWorkflowAction;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseWorkflowActionQuery;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseWorkflowQuery;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseWorkflowStep;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseWorkflowStepQuery;
import com.solvovel.enterprise.b2c.application.web.util.PathUtils;
import com.solvovel.enterprise.b2c.shared.business.B2CEntityFacadeManager;
import com.solvovel.enterprise.b2c.shared.business.MenuSource;
import com.solvovel.enterprise.b2c.shared.constants.EntityFacadeType;
import com.solvovel.enterprise.b2c.shared.util.ServiceComp;
import com.solvovel.enterprise.backoffice.access.business.BackOfficeEventNotificationObserver;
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
import com.solvovel.enterprise.data.convergence.workflow.ExternalRecoverWorkItemReq;
import com.solvovel.enterprise.data.convergence.workflow.ExternalReleaseWorkItemReq;
import com.solvovel.enterprise.data.convergence.workflow.ExternalSubmitWorkItemReq;
import com.solvovel.enterprise.data.convergence.workflow.staged.ReleaseActionDetails;
import com.solvovel.enterprise.data.convergence.workflow.staged.StagedWorkItemDetails;
import com.solvovel.enterprise.data.janus.install.GetApplicationDetailsReq;
import com.solvovel.enterprise.data.janus.install.GetApplicationDetailsResp;
import com.solvovel.enterprise.data.janus.install.GetAvailableApplicationsReq;
import com.solvovel.enterprise.data.janus.install.GetAvailableApplicationsResp;
import com.solvovel.enterprise.data.janus.install.GetAvailableServicesReq;
import com.solvovel.enterprise.data.janus.install.GetAvailableServicesResp;
import com.solvovel.enterprise.data.janus.install.GetServiceDetailsReq;
import com.solvovel.enterprise.data.janus.install.GetServiceDetailsResp;
import com.solvovel.enterprise.data.janus.install.application.Application;
import com.solvovel.enterprise.data.janus.install.application.Service;
import com.solvovel.flowcentral.application.util.ApplicationEntityNameParts;
import com.solvovel.flowcentral.application.util.ApplicationNameUtils;
import com.solvovel.flowcentral.common.business.SequenceCodeGenerator;
import com.solvovel.flowcentral.common.constants.RecordStatus;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.solvovel.flowcentral.workflow.business.WorkflowRoleProvider;
import com.solvovel.flowcentral.workflow.constants.WfAccessState;
import com.tcdng.unify.common.constants.StandardFormatType;
import com.tcdng.unify.common.util.ParamToken;
import com.tcdng.unify.common.util.StringToken;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UserToken;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.Periodic;
import com.tcdng.unify.core.annotation.PeriodicType;
import com.tcdng.unify.core.annotation.Preferred;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.business.AbstractQueuedExec;
import com.tcdng.unify.core.business.QueuedExec;
import com.tcdng.unify.core.constant.FrequencyUnit;
import com.tcdng.unify.core.criterion.Update;
import com.tcdng.unify.core.data.FactoryMap;
import com.tcdng.unify.core.data.ParameterizedStringGenerator;
import com.tcdng.unify.core.data.StaleableFactoryMap;
import com.tcdng.unify.core.data.ValueStoreReader;
import com.tcdng.unify.core.format.FormatHelper;
import com.tcdng.unify.core.format.Formatter;
import com.tcdng.unify.core.task.TaskMonitor;
import com.tcdng.unify.core.util.CalendarUtils;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.core.util.VersionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Convergence access module service implementation.
 */
@Transactional
@Preferred
@Component("convergence-accessmoduleservice")
public class ConvergenceAccessModuleServiceImpl extends AbstractConvergenceAccessModuleService
        implements BackOfficeEventNotificationObserver, CaseManager {

    /**
     * Lock name that keeps processMessageAsync from overlapping itself; the "cng::" prefix sets it
     * apart from the "os:" names below, but it is used in the same way.
     */
    private static final String PROCESS_APPLICATION_INSTALL = "cng::processapplicationinstall";

    /**
     * Lock names, one for each periodic case or task job plus one for processStagedWorkItem, so
     * that two holders never run the same section at the same time. The periodic jobs use
     * tryGrabLock and skip the run when the lock is taken.
     */
    private static final String SUBMIT_CASE_SYNC = "os:backofficesubmitcase";

    private static final String RECOVER_CASE_SYNC = "os:backofficerecovercase";

    private static final String STAGE_CASE_SYNC = "os:backofficestagecase";

    private static final String RELEASE_TASK_SYNC = "os:backofficereleasetask";

    private static final String RESOLVE_TASK_SYNC = "os:backofficeresolvetask";

    /**
     * Passed as the thread count to both queued executors, so up to eight service installs and
     * eight application installs can run at once, each pool on its own.
     */
    private static final int MAX_INSTALLATION_THREADS = 8;

    /**
     * Cap on how many UPDATE_AVAILABLE applications one processMessageAsync run moves to
     * INSTALLING. The rest wait for later runs, picked in ascending id order.
     */
    private static final int MAX_INSTALLATION_BATCH_SIZE = 32;

    /**
     * Cap on cases read by a single submitAwaitingCases or recoverAwaitingCases run. With 100
     * waiting cases, the first run handles 64 and the next run handles the remaining 36.
     */
    private static final int CASE_BATCH_LIMIT = 64;

    /**
     * Cap on case tasks read by a single resolveStagedWorkItems or releaseStagedWorkItems run.
     */
    private static final int TASK_BATCH_LIMIT = 64;

    /**
     * Delay added to the current time when a task has no decision yet. A check at 10:00:00 sets
     * the next due time to 10:01:00.
     */
    private static final int NEXT_CHECK_SECONDS = 60;

    /**
     * Sequence format appended to a workflow's case prefix in caseNoAutoFormatMap. The combined
     * string goes to the sequence code generator.
     */
    private static final String CASENO_FORMAT_BASE = "{yy}{DDD}-{N:4}";

    /**
     * Task statuses that resolveStagedWorkItems still checks for decisions. RESOLVED and COMPLETED
     * tasks are left out.
     */
    private static final List<CaseTaskStatus> UNRESOLVED_TASKSTATUS = Arrays.asList(CaseTaskStatus.UNRESOLVED,
            CaseTaskStatus.PARTIAL);

    /**
     * Told about an application's name after every install attempt, whether it succeeded or
     * failed.
     */
    @Configurable
    private InstallationModuleService installationModuleService;

    /**
     * Expands case number formats built by getNextCaseNo under the sequence key
     * "convergence-accessmoduleservice".
     */
    @Configurable
    private SequenceCodeGenerator sequenceCodeGenerator;

    /**
     * Supplies one formatter for each distinct format type found in a workflow's description
     * tokens.
     */
    @Configurable
    private FormatHelper formatHelper;

    /**
     * Gives the facade entity names stored on installed reports and data imports and on their case
     * workflows.
     */
    @Configurable
    private B2CEntityFacadeManager b2cEntityFacadeManager;

    /**
     * Lists the role codes that get a decision row when a user-action step is staged.
     */
    @Configurable
    private WorkflowRoleProvider workflowRoleProvider;

    /**
     * Flagged as changed once the service list or the application install batch has been
     * processed.
     */
    @Configurable
    private MenuSource menuSource;

    /**
     * Lazily builds and keeps one ServiceDef for each service id. Each ServiceDef holds its own
     * workflow definition caches for as long as this component lives.
     */
    private final FactoryMap<String, ServiceDef> services = new FactoryMap<String, ServiceDef>() {

        @Override
        protected ServiceDef create(String serviceId, Object... params) throws Exception {
            return new ServiceDef(serviceId);
        }

    };

    /**
     * Caches the full case number format for each prefix. Prefix "RPT" maps to
     * "RPT{yy}{DDD}-{N:4}", and repeat lookups return the cached string.
     */
    private final FactoryMap<String, String> caseNoAutoFormatMap = new FactoryMap<String, String>() {

        @Override
        protected String create(String casePrefix, Object... args) throws Exception {
            return casePrefix + CASENO_FORMAT_BASE;
        }

    };

    /**
     * Runs performServiceInstallation on queued services. A UnifyException is logged so one
     * failing service does not stop the queue, and the id is always removed from runningServices
     * afterwards.
     */
    private final QueuedExec<Service> serviceInstallExec = new AbstractQueuedExec<Service>(MAX_INSTALLATION_THREADS) {

        @Override
        protected void doExecute(Service service) {
            // Set.add returns false when the service id is already being installed, so a second
            // request for the same id is dropped rather than run twice at once.
            if (runningServices.add(service.getServiceId())) {
                try {
                    performServiceInstallation(service);
                } catch (UnifyException e) {
                    logError(e);
                } finally {
                    runningServices.remove(service.getServiceId());
                }
            }
        }

    };

    /**
     * Runs performInstallApplication on queued installed-application ids. It keeps the same
     * duplicate guard, logging and cleanup as the service executor, using runningApplications.
     */
    private final QueuedExec<Long> applicationInstallExec = new AbstractQueuedExec<Long>(MAX_INSTALLATION_THREADS) {

        @Override
        protected void doExecute(Long installedApplicationId) {
            if (runningApplications.add(installedApplicationId)) {
                try {
                    performInstallApplication(installedApplicationId);
                } catch (UnifyException e) {
                    logError(e);
                } finally {
                    runningApplications.remove(installedApplicationId);
                }
            }
        }

    };

    /**
     * Static and synchronized, so every instance of this class in the JVM shares these ids and
     * both executors' threads can add and remove them safely.
     */
    private static Set<Long> runningApplications = Collections.synchronizedSet(new HashSet<Long>());

    private static Set<String> runningServices = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Creates a NOT_STARTED case for the given case workflow, with no work record, description or
     * request times yet, and the branch and department taken from the current user token. Returns
     * the new case id. submitCase is the next step for such a case.
     */
    public Long createCase(Long caseWorkflowId) throws UnifyException {
        // The applet is optional. When the workflow row has no value, the case is stored with a
        // null applet.
        final Optional<String> caseApplet = environment().valueOptional(String.class, "caseApplet",
                new CaseWorkflowQuery().id(caseWorkflowId));
        // The number comes from the workflow's case prefix, falling back to "GEN", through
        // getNextCaseNo.
        String caseNo = getNextCaseNo(caseWorkflowId);
        final UserToken userToken = getUserToken();

        Case _case = new Case();
        _case.setCaseWorkflowId(caseWorkflowId);
        _case.setWorkRecId(null);
        _case.setBranchCode(userToken.getBranchCode());
        _case.setDepartmentCode(userToken.getDepartmentCode());
        _case.setWfItemCaseNo(caseNo);
        _case.setWfItemDesc(null);
        _case.setRequestedOn((Date) null);
        _case.setStartedOn((Date) null);
        _case.setApplet(caseApplet.isPresent() ? caseApplet.get() : null);
        _case.setStatus(CaseStatus.NOT_STARTED);
        return (Long) environment().create(_case);
    }

    /**
     * Moves a case to AWAITING_SUBMISSION and records who asked and when. The status condition
     * makes this a no-op for a case that is not NOT_STARTED, so a second call does nothing.
     */
    public void submitCase(Long caseId) throws UnifyException {
        environment().updateAll(new CaseQuery().status(CaseStatus.NOT_STARTED).id(caseId),
                new Update().add("requestedBy", getUserLoginId()).add("requestedOn", getNow())
                        .add("status", CaseStatus.AWAITING_SUBMISSION));
    }

    /**
     * Only a case in ERROR moves to AWAITING_RECOVER; any other status matches no row.
     * recoverAwaitingCases sends the recover request later.
     */
    public void recoverCase(Long caseId) throws UnifyException {
        environment().updateAll(new CaseQuery().status(CaseStatus.ERROR).id(caseId),
                new Update().add("requestedBy", getUserLoginId()).add("requestedOn", getNow())
                        .add("status", CaseStatus.AWAITING_RECOVER));
    }

    /**
     * Marks the case DELETED instead of removing the row, and only while it is still NOT_STARTED.
     */
    public void deleteCase(Long caseId) throws UnifyException {
        environment().updateAll(new CaseQuery().status(CaseStatus.NOT_STARTED).id(caseId),
                new Update().add("status", CaseStatus.DELETED));
    }

    /**
     * Attaches a work record and its generated description to a case still NOT_STARTED that has no
     * work record yet. The description is built from the workflow's description format through the
     * service's cached definition, before the update, even when the update then matches no row.
     */
    public void updateCaseWorkRecId(String serviceId, String workflowName, Long caseId, Long workRecId,
            ValueStoreReader reader, CaseWorkflowType type) throws UnifyException {
        final String wfItemDesc = services.get(serviceId).getItemDescription(workflowName, reader, type);
        environment().updateAll(
                new CaseQuery().status(CaseStatus.NOT_STARTED).isWorkRecNotAttached().id(caseId),
                new Update().add("workRecId", workRecId).add("wfItemDesc", wfItemDesc));
    }

    /**
     * Writes the file id, name and size onto the case attachment rows named "generated" for the
     * given work record, service and workflow.
     */
    @Override
    public void updateCaseAttachmentFileSignature(String serviceId, String workflowName, Long workRecId,
            String fileSignature, String fileName, String fileSize) throws UnifyException {
        environment().updateAll(
                new CaseAttachmentQuery().workRecId(workRecId).serviceId(serviceId).workflowName(workflowName)
                        .itemName("generated"),
                new Update().add("fileId", fileSignature).add("fileName", fileName).add("fileSize", fileSize));
    }

    /**
     * Returns the file id of the unresolved attachment with the given item name, or empty when no
     * such attachment matches.
     */
    @Override
    public Optional<String> getUnresolvedCaseAttachmentFileSignature(Long workRecId, String actualWorkflowName,
            String serviceId, String attachment) throws UnifyException {
        return environment().valueOptional(String.class, "fileId", new CaseAttachmentQuery().workRecId(workRecId)
                .serviceId(serviceId).actualWorkflowName(actualWorkflowName).itemName(attachment).isUnresolved());
    }

    /**
     * Builds the portal path for a staged task. The service component name is put into the path's
     * variable, and "{0}" is replaced with the negated event id, so event 15 yields id=-15.
     * externalEventId must not be null, because it is unboxed to negate it.
     */
    @Override
    public Optional<String> getPortalWorkItemPath(String serviceId, String stepName, String applicationName,
            String workflowName, String entity, Long externalEventId) throws UnifyException {
        return Optional.of(PathUtils
                .setPathVariable("/fo/workspace/mytasks/tasks/edit:_var?act=view&id={0}",
                        ServiceComp.toServiceCompName(serviceId, workflowName))
                .replace("{0}", String.valueOf(-externalEventId)));
    }

    @Override
    public void processStagedWorkItem(String serviceId, StagedWorkItemDetails details) throws UnifyException {
        // When the stage lock is held elsewhere this call waits for it, so no details are lost.
        if (grabLock(STAGE_CASE_SYNC)) {
            try {
                final String workflowName = details.getWorkflowName();
                final WfAccessState state = WfAccessState.fromName(details.getState());
                // START events only match a case already SUBMITTED for the work record; other
                // states match the work record's case whatever its status.
                Optional<Long> caseIdOptional = environment().valueOptional(Long.class, "id",
                        state.isStart()
                                ? new CaseQuery().serviceId(serviceId).actualWorkflowName(workflowName)
                                        .workRecId(details.getWorkRecId()).status(CaseStatus.SUBMITTED)
                                : new CaseQuery().serviceId(serviceId).actualWorkflowName(workflowName)
                                        .workRecId(details.getWorkRecId()));

                Date now = getNow();
                switch (state) {
                    // A submitted case becomes IN_PROGRESS with the event's description and a
                    // start time. If none matches, a case is created here, but only when the
                    // workflow exists and has a case applet.
                    case START:
                        if (caseIdOptional.isPresent()) {
                            environment().updateById(Case.class, caseIdOptional.get(),
                                    new Update().add("wfItemDesc", details.getWfItemDesc())
                                            .add("status", CaseStatus.IN_PROGRESS).add("startedOn", now));
                        } else {
                            // This lookup uses the actual workflow name, while the applet lookup
                            // below uses the workflow name; both must match for the case to be
                            // created.
                            final Optional<Long> caseWorkflowIdOptional = environment().valueOptional(Long.class, "id",
                                    new CaseWorkflowQuery().serviceId(serviceId).actualWorkflowName(workflowName));
                            if (caseWorkflowIdOptional.isPresent()) {
                                final Optional<String> caseApplet = environment().valueOptional(String.class,
                                        "caseApplet", new CaseWorkflowQuery().serviceId(serviceId)
                                                .workflowName(workflowName));

                                // Without a case applet no case is recorded for a START event that
                                // nobody submitted.
                                if (caseApplet.isPresent()) {
                                    String caseNo = getNextCaseNo(caseWorkflowIdOptional.get());
                                    Case _case = new Case();
                                    _case.setCaseWorkflowId(caseWorkflowIdOptional.get());
                                    _case.setWorkRecId(details.getWorkRecId());
                                    _case.setBranchCode(details.getBranchCode());
                                    _case.setDepartmentCode(details.getDepartmentCode());
                                    _case.setWfItemCaseNo(caseNo);
                                    _case.setWfItemDesc(details.getWfItemDesc());
                                    _case.setRequestedOn(now);
                                    _case.setStartedOn(now);
                                    _case.setApplet(caseApplet.get());
                                    _case.setStatus(CaseStatus.IN_PROGRESS);
                                    environment().create(_case);
                                }
                            }
                        }
                        break;
                    // Records a task for the step when the case and the step are both known. The
                    // task starts UNRESOLVED, with one decision row that has no role and one more
                    // decision row for each participating role.
                    case USER_ACTION:
                        if (caseIdOptional.isPresent()) {
                            final Optional<Long> caseWorkflowStepIdOptional = environment().valueOptional(Long.class,
                                    "id", new CaseWorkflowStepQuery().serviceId(serviceId).workflowName(workflowName)
                                            .stepName(details.getStepName()));

                            if (caseWorkflowStepIdOptional.isPresent()) {
                                CaseTask caseTask = new CaseTask();
                                caseTask.setCaseId(caseIdOptional.get());
                                caseTask.setCaseWorkflowStepId(caseWorkflowStepIdOptional.get());
                                caseTask.setExternalEventId(details.getExternalEventId());
                                caseTask.setStepOn(details.getStepOn());
                                caseTask.setReminderOn(details.getReminderOn());
                                caseTask.setExpectedOn(details.getExpectedOn());
                                caseTask.setCriticalOn(details.getCriticalOn());
                                // Due at once, so the next resolveStagedWorkItems run checks it
                                // without waiting.
                                caseTask.setNextCheckDueOn(now);
                                caseTask.setStatus(CaseTaskStatus.UNRESOLVED);
                                Long caseTaskId = (Long) environment().create(caseTask);

                                // With participating roles A and B, three decision rows are
                                // created: this one without a role code, then one for A and one
                                // for B.
                                CaseTaskDecision caseTaskDecision = new CaseTaskDecision();
                                caseTaskDecision.setCaseTaskId(caseTaskId);
                                environment().create(caseTaskDecision);
                                for (String roleCode : workflowRoleProvider.getParticipatingRoles(serviceId, workflowName,
                                        details.getStepName())) {
                                    caseTaskDecision = new CaseTaskDecision();
                                    caseTaskDecision.setCaseTaskId(caseTaskId);
                                    caseTaskDecision.setRoleCode(roleCode);
                                    environment().create(caseTaskDecision);
                                }
                            }
                        }
                        break;
                    // Only a case in RECOVERED status, as set by recoverAwaitingCases, returns to
                    // IN_PROGRESS; other statuses are left as they are.
                    case RECOVER:
                        if (caseIdOptional.isPresent()) {
                            environment().updateAll(new CaseQuery().status(CaseStatus.RECOVERED).id(caseIdOptional.get()),
                                    new Update().add("status", CaseStatus.IN_PROGRESS));
                        }
                        break;
                    // Marks the case ERROR whatever its current status, which lets recoverCase act
                    // on it later.
                    case ERROR:
                        if (caseIdOptional.isPresent()) {
                            environment().updateById(Case.class, caseIdOptional.get(),
                                    new Update().add("status", CaseStatus.ERROR));
                        }
                        break;
                    // Sets the completion time in every case. The status is changed only when it
                    // is not already failed: ERROR becomes FAILED, IN_PROGRESS becomes COMPLETED,
                    // and FAILED keeps its status.
                    case END:
                        if (caseIdOptional.isPresent()) {
                            Long caseId = caseIdOptional.get();
                            CaseStatus status = environment().value(CaseStatus.class, "status",
                                    new CaseQuery().id(caseId));
                            Update update = new Update().add("completedOn", now);
                            if (!status.isFailed()) {
                                update.add("status", status.isError() ? CaseStatus.FAILED : CaseStatus.COMPLETED);
                            }
                            environment().updateById(Case.class, caseId, update);
                        }
                        break;
                    default:
                }
            } finally {
                releaseLock(STAGE_CASE_SYNC);
            }
        }
    }

    /**
     * Sends submit requests for up to 64 AWAITING_SUBMISSION cases and marks each one SUBMITTED.
     * If another node holds the lock, the run is skipped and the cases wait for the next run.
     */
    @Periodic(PeriodicType.FASTER)
    public void submitAwaitingCases(TaskMonitor taskMonitor) throws UnifyException {
        if (tryGrabLock(SUBMIT_CASE_SYNC)) {
            try {
                List<Case> cases = environment().listAll(
                        new CaseQuery().status(CaseStatus.AWAITING_SUBMISSION).setLimit(CASE_BATCH_LIMIT));
                if (!cases.isEmpty()) {
                    for (Case _case : cases) {
                        // Report and data-import cases are submitted under fixed back-office
                        // workflow and entity names. Other cases use their own workflow name and
                        // entity.
                        if (EntityFacadeType.REPORT.supports(_case.getEntity())) {
                            sendAsynchronousMessageToHub(
                                    new ExternalSubmitWorkItemReq(_case.getServiceId(), _case.getWorkRecId(),
                                            "backofficereport.reportGeneration", "backofficereport.reportRequest",
                                            _case.getRequestedBy(), _case.getRequestedOn(), _case.getBranchCode(),
                                            _case.getDepartmentCode()));
                        } else if (EntityFacadeType.DATA_IMPORT.supports(_case.getEntity())) {
                            sendAsynchronousMessageToHub(
                                    new ExternalSubmitWorkItemReq(_case.getServiceId(), _case.getWorkRecId(),
                                            "backofficedataimport.dataImport",
                                            "backofficedataimport.dataImportRequest", _case.getRequestedBy(),
                                            _case.getRequestedOn(), _case.getBranchCode(), _case.getDepartmentCode()));
                        } else {
                            sendAsynchronousMessageToHub(
                                    new ExternalSubmitWorkItemReq(_case.getServiceId(), _case.getWorkRecId(),
                                            _case.getWorkflowName(), _case.getEntity(), _case.getRequestedBy(),
                                            _case.getRequestedOn(), _case.getBranchCode(), _case.getDepartmentCode()));
                        }

                        // The version-checked update fails if the case changed since it was read.
                        // A case is SUBMITTED only after its request has been sent.
                        _case.setStatus(CaseStatus.SUBMITTED);
                        environment().updateByIdVersion(_case);
                        commitTransactions(); // Note: Commit and continue since
                                              // submit to hub is asynchronous
                    }
                }
            } finally {
                releaseLock(SUBMIT_CASE_SYNC);
            }
        }
    }

    /**
     * Sends recover requests for up to 64 AWAITING_RECOVER cases and marks each one RECOVERED. A
     * later RECOVER event moves them back to IN_PROGRESS.
     */
    @Periodic(PeriodicType.FASTER)
    public void recoverAwaitingCases(TaskMonitor taskMonitor) throws UnifyException {
        if (tryGrabLock(RECOVER_CASE_SYNC)) {
            try {
                List<Case> cases = environment().listAll(
                        new CaseQuery().status(CaseStatus.AWAITING_RECOVER).setLimit(CASE_BATCH_LIMIT));
                if (!cases.isEmpty()) {
                    Date now = getNow();
                    // The requester and time come from the job's own context and the run's start
                    // time, not from the values stored on the case.
                    String requestedBy = getUserLoginId();
                    for (Case _case : cases) {
                        if (EntityFacadeType.REPORT.supports(_case.getEntity())) {
                            sendAsynchronousMessageToHub(new ExternalRecoverWorkItemReq(_case.getServiceId(),
                                    _case.getWorkRecId(), "backofficereport.reportGeneration", requestedBy, now));
                        } else if (EntityFacadeType.DATA_IMPORT.supports(_case.getEntity())) {
                            sendAsynchronousMessageToHub(new ExternalRecoverWorkItemReq(_case.getServiceId(),
                                    _case.getWorkRecId(), "backofficedataimport.dataImport", requestedBy, now));
                        } else {
                            sendAsynchronousMessageToHub(new ExternalRecoverWorkItemReq(_case.getServiceId(),
                                    _case.getWorkRecId(), _case.getWorkflowName(), requestedBy, now));
                        }

                        _case.setStatus(CaseStatus.RECOVERED);
                        environment().updateByIdVersion(_case);
                        commitTransactions(); // Note: Commit and continue since
                                              // submit to hub is asynchronous
                    }
                }
            } finally {
                releaseLock(RECOVER_CASE_SYNC);
            }
        }
    }

    /**
     * Checks unresolved or partial tasks for a decision. Any decided row makes the task RESOLVED;
     * otherwise its next check is pushed back 60 seconds.
     */
    @Periodic(PeriodicType.FASTER)
    public void resolveStagedWorkItems(TaskMonitor taskMonitor) throws UnifyException {
        if (tryGrabLock(RESOLVE_TASK_SYNC)) {
            try {
                List<Long> taskIds = environment().valueList(Long.class, "id",
                        new CaseTaskQuery().statusIn(UNRESOLVED_TASKSTATUS).nextCheckDue(getNow())
                                .setLimit(TASK_BATCH_LIMIT));
                // When no task is due yet, the run falls back to up to 64 unresolved tasks
                // whatever their due time, so checks are not held back while tasks remain.
                if (taskIds.isEmpty()) {
                    taskIds = environment().valueList(Long.class, "id",
                            new CaseTaskQuery().statusIn(UNRESOLVED_TASKSTATUS).setLimit(TASK_BATCH_LIMIT));
                }

                if (!taskIds.isEmpty()) {
                    for (Long caseTaskId : taskIds) {
                        Update update = new Update();
                        // A single decided row, whatever its role, is enough to resolve the task.
                        if (environment().exists(new CaseTaskDecisionQuery().caseTaskId(caseTaskId).decided())) {
                            update.add("status", CaseTaskStatus.RESOLVED);
                        } else {
                            update.add("nextCheckDueOn", CalendarUtils.getDateWithFrequencyOffset(getNow(),
                                    FrequencyUnit.SECOND, NEXT_CHECK_SECONDS));
                        }

                        environment().updateById(CaseTask.class, caseTaskId, update);
                        commitTransactions(); // Transaction is short since
                                              // single case task. So commit
                                              // immediately
                    }
                }
            } finally {
                releaseLock(RESOLVE_TASK_SYNC);
            }
        }
    }

    /**
     * For each RESOLVED task, sends the decided rows, oldest first by decision time, as one
     * release request and then marks the task COMPLETED.
     */
    @Periodic(PeriodicType.FASTER)
    public void releaseStagedWorkItems(TaskMonitor taskMonitor) throws UnifyException {
        if (tryGrabLock(RELEASE_TASK_SYNC)) {
            try {
                List<CaseTask> tasks = environment().listAll(
                        new CaseTaskQuery().status(CaseTaskStatus.RESOLVED).setLimit(TASK_BATCH_LIMIT));
                if (!tasks.isEmpty()) {
                    for (CaseTask caseTask : tasks) {
                        List<ReleaseActionDetails> details = new ArrayList<ReleaseActionDetails>();
                        for (CaseTaskDecision decision : environment()
                                .findAll(new CaseTaskDecisionQuery().caseTaskId(caseTask.getId()).decided()
                                        .addOrder("decisionOn"))) {
                            details.add(new ReleaseActionDetails(decision.getRoleCode(), decision.getDecision(),
                                    decision.getDecisionBy(), decision.getDecisionOn()));
                        }

                        // A RESOLVED task with no decided rows sends nothing and stays RESOLVED,
                        // so each later run reads it again.
                        if (!DataUtils.isBlank(details)) {
                            sendAsynchronousMessageToHub(new ExternalReleaseWorkItemReq(caseTask.getServiceId(),
                                    caseTask.getWorkRecId(), caseTask.getWorkflowName(), caseTask.getStepName(),
                                    details));
                            caseTask.setStatus(CaseTaskStatus.COMPLETED);
                            environment().updateByIdVersion(caseTask);
                            commitTransactions(); // Note: Commit and continue
                                                  // since submit to hub is
                                                  // asynchronous
                        }
                    }
                }
            } finally {
                releaseLock(RELEASE_TASK_SYNC);
            }
        }
    }

    /**
     * Asks the hub for the current list of services and queues each one for installation on the
     * service executor. Services missing from the list are then deprecated. If the response is not
     * successful, nothing changes.
     */
    public void notifyRegistration(String serviceId) throws UnifyException {
        GetAvailableServicesResp resp = sendSynchronousMessageToHub(GetAvailableServicesResp.class,
                new GetAvailableServicesReq());
        if (resp.isSuccessful()) {
            List<String> serviceIds = new ArrayList<String>();
            for (Service service : resp.getServices()) {
                serviceInstallExec.execute(service);
                serviceIds.add(service.getServiceId());
            }

            // Runs as soon as the services are queued, without waiting for their installs.
            performDeprecateOtherServices(serviceIds);

            // Update back-office menu source
            menuSource.setMenuChange();
        }
    }

    /**
     * Runs one application install batch. Installs whose deadline has passed are made
     * UPDATE_AVAILABLE again, then up to 32 UPDATE_AVAILABLE applications, lowest id first, are
     * moved to INSTALLING and queued on the application executor.
     */
    @Periodic(PeriodicType.FASTEST)
    public void processMessageAsync(TaskMonitor taskMonitor) throws UnifyException {
        if (tryGrabLock(PROCESS_APPLICATION_INSTALL)) {
            try {
                Date now = getNow();
                // Clearing installBefore and returning these rows to UPDATE_AVAILABLE lets the
                // query below choose them again. The commit makes that visible before the batch is
                // chosen.
                environment().updateAll(
                        new InstalledApplicationQuery().isDead(now), new Update()
                                .add("status", ApplicationStatus.UPDATE_AVAILABLE).add("installBefore", null));
                commitTransactions();

                List<Long> pendingList = environment().valueList(Long.class, "id",
                        new InstalledApplicationQuery().status(ApplicationStatus.UPDATE_AVAILABLE)
                                .setLimit(MAX_INSTALLATION_BATCH_SIZE).addOrder("id"));
                if (!DataUtils.isBlank(pendingList)) {
                    logDebug("Processing [{0}] application installation...", pendingList.size());
                    // Marked INSTALLING before being queued, so later runs do not choose the same
                    // ids again while these installs are pending.
                    environment().updateAll(new InstalledApplicationQuery().idIn(pendingList),
                            new Update().add("status", ApplicationStatus.INSTALLING));
                    this.keepThreadAndClusterSafe("installBefore",
                            new InstalledApplicationQuery().status(ApplicationStatus.INSTALLING).idIn(pendingList));
                    for (Long installedApplicationId : pendingList) {
                        applicationInstallExec.execute(installedApplicationId);
                    }

                    // Update back-office menu source
                    menuSource.setMenuChange();
                }
            } finally {
                releaseLock(PROCESS_APPLICATION_INSTALL);
            }
        }
    }

    /**
     * Installs or refreshes one service from the hub's data. A new service is created INSTALLED
     * and gets its components. An existing one is refreshed only when the incoming version equals
     * the stored version or VersionUtils.isNewerVersion reports it as newer; an older version
     * changes nothing.
     */
    public void performServiceInstallation(Service service) throws UnifyException {
        final String serviceId = service.getServiceId();
        final String serviceVersion = service.getServiceVersion();
        logDebug("Performing service installation. Service Id = [{0}], service version = [{1}]...",
                service.getServiceId(), serviceVersion);
        InstalledService oldInstalledService = environment()
                .find(new InstalledServiceQuery().serviceId(serviceId));

        // The components step reads the id from the entity after create, so create must come
        // first.
        if (oldInstalledService == null) {
            InstalledService installedService = new InstalledService();
            installedService.setServiceId(serviceId);
            installedService.setServiceShortName(service.getServiceShortName());
            installedService.setServiceName(service.getServiceName());
            installedService.setServiceDescription(service.getServiceDescription());
            installedService.setServiceVersion(serviceVersion);
            installedService.setVendorName(service.getVendorName());
            installedService.setVendorDomain(service.getVendorDomain());
            installedService.setStatus(ServiceStatus.INSTALLED);
            environment().create(installedService);

            performUpdateServiceComponents(installedService.getId(), serviceId, serviceVersion);
        } else {
            // Update only if same or newer
            if (serviceVersion.equals(oldInstalledService.getServiceVersion())
                    || VersionUtils.isNewerVersion(serviceVersion, oldInstalledService.getServiceVersion())) {
                // Existing service has been previously installed, so just
                // update its details
                oldInstalledService.setServiceShortName(service.getServiceShortName());
                oldInstalledService.setServiceName(service.getServiceName());
                oldInstalledService.setServiceDescription(service.getServiceDescription());
                oldInstalledService.setServiceVersion(serviceVersion);
                oldInstalledService.setVendorName(service.getVendorName());
                oldInstalledService.setVendorDomain(service.getVendorDomain());
                // A deprecated service that shows up again is brought back to INSTALLED.
                if (oldInstalledService.getStatus().isDeprecated()) {
                    oldInstalledService.setStatus(ServiceStatus.INSTALLED);
                }

                // The details are saved only for a service that is installed or activated after
                // the step above, but components are refreshed in either case.
                if (oldInstalledService.getStatus().isInstalledOrActivated()) {
                    environment().updateByIdVersion(oldInstalledService);
                }

                // Components are refreshed only for the same or a newer version.
                performUpdateServiceComponents(oldInstalledService.getId(), serviceId, service.getServiceVersion());
            }
        }
    }

    /**
     * Sets DEPRECATED on each installed service whose id is not in the list. With the list [A, B],
     * every service other than A and B is deprecated.
     */
    public void performDeprecateOtherServices(List<String> serviceIds) throws UnifyException {
        InstalledServiceQuery query = new InstalledServiceQuery();
        // An empty list adds no criteria, and ignoreEmptyCriteria lets the update run without any,
        // so every installed service is deprecated.
        if (serviceIds.isEmpty()) {
            query.ignoreEmptyCriteria(true);
        } else {
            query.addNotAmongst("serviceId", serviceIds);
        }

        environment().updateAll(query, new Update().add("status", ServiceStatus.DEPRECATED));
    }

    /**
     * Fetches an application's details from the hub and rebuilds its applets. Success records the
     * install time and INSTALLED; failure clears the install time, sets INSTALLATION_FAILED and
     * leaves the existing applets untouched. Either way the application is saved and the
     * installation module service is told its name.
     */
    public void performInstallApplication(Long installedApplicationId) throws UnifyException {
        InstalledApplication installedApplication = environment().list(InstalledApplication.class,
                installedApplicationId);
        GetApplicationDetailsReq req = new GetApplicationDetailsReq(installedApplication.getServiceId(),
                installedApplication.getServiceVersion(), installedApplication.getName());
        GetApplicationDetailsResp resp = sendSynchronousMessageToHub(GetApplicationDetailsResp.class, req);
        if (resp.isSuccessful()) {

            // Delete existing children
            environment().deleteAll(new InstalledAppletQuery().installedApplicationId(installedApplicationId));

            // Existing applets are deleted whether or not the response lists any, so a response
            // with no applets leaves the application with none.
            if (!DataUtils.isBlank(resp.getApplets())) {
                for (Applet reqApplet : resp.getApplets()) {
                    InstalledApplet regApplet = new InstalledApplet();
                    regApplet.setInstalledApplicationId(installedApplicationId);

                    regApplet.setAppletName(reqApplet.getAppletName());
                    regApplet.setAppletDescription(reqApplet.getAppletDescription());
                    regApplet.setEntity(reqApplet.getEntity());
                    regApplet.setIcon(reqApplet.getIcon());
                    regApplet.setLabel(reqApplet.getLabel());
                    regApplet.setType(reqApplet.getType());
                    regApplet.setCreateForm(reqApplet.getCreateForm());
                    regApplet.setMaintainForm(reqApplet.getMaintainForm());
                    regApplet.setTable(reqApplet.getTable());
                    regApplet.setPrimary(reqApplet.isPrimary());
                    regApplet.setPortalAccess(reqApplet.isPortalAccess());

                    // Applets without options get an empty list rather than null.
                    List<InstalledAppletOption> options = Collections.emptyList();
                    if (!DataUtils.isBlank(reqApplet.getOptions())) {
                        options = new ArrayList<InstalledAppletOption>();
                        for (AppletOption reqOption : reqApplet.getOptions()) {
                            InstalledAppletOption option = new InstalledAppletOption();
                            option.setName(reqOption.getName());
                            option.setLabel(reqOption.getLabel());
                            options.add(option);
                        }
                    }
                    regApplet.setOptions(options);
                    environment().create(regApplet);
                }
            }

            installedApplication.setInstalledOn(getNow());
            installedApplication.setStatus(ApplicationStatus.INSTALLED);
        } else {
            installedApplication.setInstalledOn(null);
            installedApplication.setStatus(ApplicationStatus.INSTALLATION_FAILED);
        }

        // The version-checked save fails if the row changed while the hub request was in flight.
        environment().updateByIdVersion(installedApplication);
        installationModuleService.updateApplicationComponentStatus(installedApplication.getName());
    }

    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall) throws UnifyException {

    }

    /**
     * Makes a string generator for a token list, creating one formatter per distinct format type
     * among the formatted parameter tokens. Two tokens that share a format type share one
     * formatter, and a null or empty token list gets no formatters.
     */
    private ParameterizedStringGenerator getParameterizedStringGenerator(ValueStoreReader paramReader,
            List<StringToken> tokenList) throws UnifyException {
        final Map<StandardFormatType, Formatter<?>> formatters = new HashMap<StandardFormatType, Formatter<?>>();
        if (!DataUtils.isBlank(tokenList)) {
            for (StringToken token : tokenList) {
                if (token.isFormattedParam()) {
                    StandardFormatType formatType = ((ParamToken) token).getFormatType();
                    if (!formatters.containsKey(formatType)) {
                        formatters.put(formatType, formatHelper.newFormatter(formatType));
                    }
                }
            }
        }

        // The same reader is passed as both value sources, and an empty map is given for the third
        // argument.
        return new ParameterizedStringGenerator(paramReader, paramReader, tokenList, Collections.emptyMap(),
                formatters);
    }

    /**
     * Looks up the case workflow's prefix, uses "GEN" when it is blank, and asks the sequence
     * generator for the next code of that format. The workflow row must exist, because value is
     * used rather than valueOptional.
     */
    private String getNextCaseNo(Long caseWorkflowId) throws UnifyException {
        final String casePrefix = environment().value(String.class, "casePrefix",
                new CaseWorkflowQuery().id(caseWorkflowId));
        // A blank prefix gives the format "GEN{yy}{DDD}-{N:4}".
        final String autoFormat = caseNoAutoFormatMap.get(StringUtils.isBlank(casePrefix) ? "GEN" : casePrefix);
        return sequenceCodeGenerator.getNextSequenceCode("convergence-accessmoduleservice", autoFormat);
    }

    /**
     * Copies a table's columns and legends onto the installed table. A list the request leaves
     * null or empty becomes an empty list, which replaces any earlier children on update.
     */
    private void populateChildList(InstalledTable regTable, Table reqTable) {
        List<InstalledTableColumn> columns = Collections.emptyList();
        if (!DataUtils.isBlank(reqTable.getColumns())) {
            columns = new ArrayList<InstalledTableColumn>();
            for (TableColumn reqColumn : reqTable.getColumns()) {
                InstalledTableColumn regTableColumn = new InstalledTableColumn();
                regTableColumn.setField(reqColumn.getField());
                regTableColumn.setLabel(reqColumn.getLabel());
                regTableColumn.setLinkAct(reqColumn.getLinkAct());
                regTableColumn.setOrder(reqColumn.getOrder());
                regTableColumn.setRenderWidget(reqColumn.getRenderWidget());
                regTableColumn.setWidthRatio(reqColumn.getWidthRatio());
                columns.add(regTableColumn);
            }
        }
        regTable.setColumns(columns);

        List<InstalledTableLegend> legends = Collections.emptyList();
        if (!DataUtils.isBlank(reqTable.getLegends())) {
            legends = new ArrayList<InstalledTableLegend>();
            for (TableLegend reqLegend : reqTable.getLegends()) {
                InstalledTableLegend regTableLegend = new InstalledTableLegend();
                regTableLegend.setColor(reqLegend.getColor());
                regTableLegend.setLabel(reqLegend.getLabel());
                legends.add(regTableLegend);
            }
        }
        regTable.setLegends(legends);
    }

    /**
     * Copies tabs, then each tab's sections, then each section's fields, keeping the nesting. A
     * level that is missing gets an empty list at that point.
     */
    private void populateChildList(InstalledForm regForm, Form reqForm) {
        List<InstalledFormTab> tabs = Collections.emptyList();
        if (!DataUtils.isBlank(reqForm.getTabs())) {
            tabs = new ArrayList<InstalledFormTab>();
            for (FormTab reqTab : reqForm.getTabs()) {
                InstalledFormTab regFormTab = new InstalledFormTab();
                regFormTab.setContentType(reqTab.getContentType());
                regFormTab.setLabel(reqTab.getLabel());
                regFormTab.setTabName(reqTab.getTabName());
                regFormTab.setChildApplet(reqTab.getChildApplet());
                regFormTab.setParentFieldName(reqTab.getParentFieldName());

                List<InstalledFormSection> sections = Collections.emptyList();
                if (!DataUtils.isBlank(reqTab.getSections())) {
                    sections = new ArrayList<InstalledFormSection>();
                    for (FormSection reqSection : reqTab.getSections()) {
                        InstalledFormSection regFormSection = new InstalledFormSection();
                        regFormSection.setColumns(reqSection.getColumns());
                        regFormSection.setLabel(reqSection.getLabel());
                        regFormSection.setSectionName(reqSection.getSectionName());

                        List<InstalledFormField> fields = Collections.emptyList();
                        if (!DataUtils.isBlank(reqSection.getFields())) {
                            fields = new ArrayList<InstalledFormField>();
                            for (FormField reqField : reqSection.getFields()) {
                                InstalledFormField regFormField = new InstalledFormField();
                                regFormField.setColumn(reqField.getColumn());
                                regFormField.setFieldName(reqField.getFieldName());
                                regFormField.setFieldLabel(reqField.getFieldLabel());
                                regFormField.setInputWidget(reqField.getInputWidget());
                                regFormField.setRequired(reqField.isRequired());
                                fields.add(regFormField);
                            }
                        }
                        regFormSection.setFields(fields);
                        sections.add(regFormSection);
                    }
                }
                regFormTab.setSections(sections);
                tabs.add(regFormTab);
            }
        }
        regForm.setTabs(tabs);
    }

    /**
     * Upserts a service's workflows, enums, dashboards, reports, data imports, entities, forms,
     * references and tables, each found by its name and the installed service id. Workflows,
     * reports and data imports also get matching case workflows. Then the service's applications
     * are staged or flagged for update. Component records that no longer come back are neither
     * deleted nor changed.
     */
    private void performUpdateServiceComponents(Long installedServiceId, String serviceId, String serviceVersion)
            throws UnifyException {
        logDebug("Performing service components update. Service Id = [{0}], service version = [{1}]...", serviceId,
                serviceVersion);

        // Built for each call. An application name maps to ACTIVE when an INSTALLED application of
        // that name exists, else INACTIVE, and each name is looked up once per call.
        final FactoryMap<String, RecordStatus> statusByApplication = new FactoryMap<String, RecordStatus>() {

            @Override
            protected RecordStatus create(String applicationName, Object... params) throws Exception {
                return environment()
                        .valueOptional(Long.class, "id",
                                new InstalledApplicationQuery().name(applicationName)
                                        .status(ApplicationStatus.INSTALLED))
                        .isPresent() ? RecordStatus.ACTIVE : RecordStatus.INACTIVE;
            }

        };
        
        // If this request fails, the component sections are skipped, but the application step
        // below still runs.
        GetServiceDetailsReq req = new GetServiceDetailsReq(serviceId, serviceVersion);
        GetServiceDetailsResp sresp = sendSynchronousMessageToHub(GetServiceDetailsResp.class, req);
        if (sresp.isSuccessful()) {
            if (!DataUtils.isBlank(sresp.getWorkflows())) {
                for (Workflow reqWorkflow : sresp.getWorkflows()) {
                    // The steps rebuilt here by populateChildList are the ones read back when the
                    // loop below syncs case workflow steps.
                    InstalledWorkflow regWorkflow = environment().findLean(new InstalledWorkflowQuery()
                            .workflowName(reqWorkflow.getName()).installedServiceId(installedServiceId));
                    if (regWorkflow == null) {
                        regWorkflow = new InstalledWorkflow();
                        regWorkflow.setInstalledServiceId(installedServiceId);
                        regWorkflow.setWorkflowName(reqWorkflow.getName());
                        regWorkflow.setWorkflowDescription(reqWorkflow.getDescription());
                        regWorkflow.setWorkflowLabel(reqWorkflow.getLabel());
                        regWorkflow.setEntity(reqWorkflow.getEntity());
                        regWorkflow.setCasePrefix(reqWorkflow.getCasePrefix());
                        regWorkflow.setCaseApplet(reqWorkflow.getCaseApplet());
                        regWorkflow.setDescFormat(reqWorkflow.getDescFormat());
                        regWorkflow.setManualSubmission(reqWorkflow.isManualSubmission());
                        // Status is set only on creation, from the owning application's install
                        // state; an update keeps the stored status.
                        regWorkflow.setStatus(getRecordStatus(statusByApplication, reqWorkflow.getName()));
                        populateChildList(regWorkflow, reqWorkflow);
                        environment().create(regWorkflow);
                    } else {
                        regWorkflow.setWorkflowDescription(reqWorkflow.getDescription());
                        regWorkflow.setWorkflowLabel(reqWorkflow.getLabel());
                        regWorkflow.setEntity(reqWorkflow.getEntity());
                        regWorkflow.setCasePrefix(reqWorkflow.getCasePrefix());
                        regWorkflow.setCaseApplet(reqWorkflow.getCaseApplet());
                        regWorkflow.setDescFormat(reqWorkflow.getDescFormat());
                        regWorkflow.setManualSubmission(reqWorkflow.isManualSubmission());
                        populateChildList(regWorkflow, reqWorkflow);
                        environment().updateByIdVersion(regWorkflow);
                    }
                    
                    // One FORM case workflow for each service workflow. Its description is set
                    // only when it is created, while the other fields are refreshed on every run.
                    Long caseWorkflowId = null;
                    CaseWorkflow caseWorkflow = environment()
                            .findLean(new CaseWorkflowQuery().serviceId(serviceId).workflowName(reqWorkflow.getName())
                                    .type(CaseWorkflowType.FORM));
                    if (caseWorkflow == null) {
                        caseWorkflow = new CaseWorkflow();
                        caseWorkflow.setServiceId(serviceId);
                        caseWorkflow.setActualWorkflowName(reqWorkflow.getName());
                        caseWorkflow.setWorkflowName(regWorkflow.getWorkflowName());
                        caseWorkflow.setWorkflowDescription(regWorkflow.getWorkflowDescription());
                        caseWorkflow.setWorkflowLabel(regWorkflow.getWorkflowLabel());
                        caseWorkflow.setEntity(regWorkflow.getEntity());
                        caseWorkflow.setCasePrefix(regWorkflow.getCasePrefix());
                        caseWorkflow.setCaseApplet(regWorkflow.getCaseApplet());
                        caseWorkflow.setDescFormat(regWorkflow.getDescFormat());
                        caseWorkflow.setType(CaseWorkflowType.FORM);
                        caseWorkflowId = (Long) environment().create(caseWorkflow);
                    } else {
                        caseWorkflowId = caseWorkflow.getId();
                        caseWorkflow.setActualWorkflowName(reqWorkflow.getName());
                        caseWorkflow.setWorkflowLabel(regWorkflow.getWorkflowLabel());
                        caseWorkflow.setEntity(regWorkflow.getEntity());
                        caseWorkflow.setCasePrefix(regWorkflow.getCasePrefix());
                        caseWorkflow.setCaseApplet(regWorkflow.getCaseApplet());
                        caseWorkflow.setDescFormat(regWorkflow.getDescFormat());
                        caseWorkflow.setType(CaseWorkflowType.FORM);
                        environment().updateByIdVersion(caseWorkflow);
                    }

                    // Steps are upserted by service, workflow and step name. Steps that the
                    // service no longer lists keep their case workflow step rows.
                    for (InstalledWorkflowStep regWorkflowStep : regWorkflow.getSteps()) {
                        Long caseWorkflowStepId = null;
                        CaseWorkflowStep caseWorkflowStep = environment()
                                .find(new CaseWorkflowStepQuery().serviceId(serviceId).workflowName(reqWorkflow.getName())
                                        .stepName(regWorkflowStep.getStepName()));
                        if (caseWorkflowStep == null) {
                            caseWorkflowStep = new CaseWorkflowStep();
                            caseWorkflowStep.setCaseWorkflowId(caseWorkflowId);
                            caseWorkflowStep.setStepName(regWorkflowStep.getStepName());
                            caseWorkflowStep.setStepLabel(regWorkflowStep.getStepLabel());
                            caseWorkflowStep.setApplet(regWorkflowStep.getApplet());
                            caseWorkflowStepId = (Long) environment().create(caseWorkflowStep);
                        } else {
                            caseWorkflowStepId = caseWorkflowStep.getId();
                            caseWorkflowStep.setStepLabel(regWorkflowStep.getStepLabel());
                            caseWorkflowStep.setApplet(regWorkflowStep.getApplet());
                            environment().updateByIdVersion(caseWorkflowStep);
                        }

                        // The step's actions are deleted and then recreated from the current user
                        // actions, so renamed or dropped actions do not linger.
                        environment().deleteAll(new CaseWorkflowActionQuery().serviceId(serviceId)
                                .workflowName(reqWorkflow.getName()).stepName(regWorkflowStep.getStepName()));
                        for (InstalledWorkflowUserAction regWorkflowUserAction : regWorkflowStep.getUserActions()) {
                            CaseWorkflowAction action = new CaseWorkflowAction();
                            action.setCaseWorkflowStepId(caseWorkflowStepId);
                            action.setUserActionName(regWorkflowUserAction.getUserActionName());
                            action.setUserActionLabel(regWorkflowUserAction.getUserActionLabel());
                            action.setHighlight(regWorkflowUserAction.getHighlight());
                            environment().create(action);
                        }
                    }
                }
            }

            // Enum items are replaced on each run through populateChildList.
            if (!DataUtils.isBlank(sresp.getEnums())) {
                for (Enumeration reqEnumeration : sresp.getEnums()) {
                    InstalledEnumeration regEnumeration = environment().findLean(new InstalledEnumerationQuery()
                            .enumName(reqEnumeration.getName()).installedServiceId(installedServiceId));
                    if (regEnumeration == null) {
                        regEnumeration = new InstalledEnumeration();
                        regEnumeration.setInstalledServiceId(installedServiceId);
                        regEnumeration.setEnumName(reqEnumeration.getName());
                        regEnumeration.setEnumDescription(reqEnumeration.getDescription());
                        regEnumeration.setEnumLabel(reqEnumeration.getLabel());
                        regEnumeration.setDynamic(reqEnumeration.isDynamic());
                        populateChildList(regEnumeration, reqEnumeration);
                        environment().create(regEnumeration);
                    } else {
                        regEnumeration.setEnumDescription(reqEnumeration.getDescription());
                        regEnumeration.setEnumLabel(reqEnumeration.getLabel());
                        regEnumeration.setDynamic(reqEnumeration.isDynamic());
                        populateChildList(regEnumeration, reqEnumeration);
                        environment().updateByIdVersion(regEnumeration);
                    }
                }
            }

            // Only the description and options are refreshed on update; the name and status stay
            // as first stored.
            if (!DataUtils.isBlank(sresp.getDashboards())) {
                for (Dashboard reqDashboard : sresp.getDashboards()) {
                    InstalledDashboard regDashboard = environment().findLean(new InstalledDashboardQuery()
                            .dashboardName(reqDashboard.getName()).installedServiceId(installedServiceId));
                    if (regDashboard == null) {
                        regDashboard = new InstalledDashboard();
                        regDashboard.setInstalledServiceId(installedServiceId);
                        regDashboard.setDashboardName(reqDashboard.getName());
                        regDashboard.setDashboardDescription(reqDashboard.getDescription());
                        regDashboard.setStatus(getRecordStatus(statusByApplication, reqDashboard.getName()));
                        populateChildList(regDashboard, reqDashboard);
                        environment().create(regDashboard);
                    } else {
                        regDashboard.setDashboardDescription(reqDashboard.getDescription());
                        populateChildList(regDashboard, reqDashboard);
                        environment().updateByIdVersion(regDashboard);
                    }
                }
            }

            // Each report is stored with its facade entity name and gets a REPORT case workflow.
            // That workflow has the fixed back-office actual workflow name, no case applet and the
            // report title as its description format.
            if (!DataUtils.isBlank(sresp.getReports())) {
                for (Report reqReport : sresp.getReports()) {
                    InstalledReport regReport = environment().findLean(
                            new InstalledReportQuery().reportName(reqReport.getName()).installedServiceId(installedServiceId));
                    // Worked out for each report on every run, so a change in the facade name
                    // reaches both the report and its case workflow.
                    final String facReportName = b2cEntityFacadeManager.getFacadeEntityName(serviceId, reqReport.getName(),
                            EntityFacadeType.REPORT);
                    if (regReport == null) {
                        regReport = new InstalledReport();
                        regReport.setInstalledServiceId(installedServiceId);
                        regReport.setFacReportName(facReportName);
                        regReport.setReportName(reqReport.getName());
                        regReport.setReportDescription(reqReport.getDescription());
                        regReport.setTitle(reqReport.getTitle());
                        regReport.setStatus(getRecordStatus(statusByApplication, reqReport.getName()));
                        populateChildList(regReport, reqReport);
                        environment().create(regReport);
                    } else {
                        regReport.setFacReportName(facReportName);
                        regReport.setReportDescription(reqReport.getDescription());
                        regReport.setTitle(reqReport.getTitle());
                        populateChildList(regReport, reqReport);
                        environment().updateByIdVersion(regReport);
                    }

                    // The case workflow is looked up by the report name as stored, then created or
                    // fully overwritten with the same fixed values.
                    CaseWorkflow caseWorkflow = environment().findLean(
                            new CaseWorkflowQuery().serviceId(serviceId).workflowName(regReport.getReportName())
                                    .type(CaseWorkflowType.REPORT));
                    if (caseWorkflow == null) {
                        caseWorkflow = new CaseWorkflow();
                        caseWorkflow.setServiceId(serviceId);
                        caseWorkflow.setActualWorkflowName("backofficereport.reportGeneration");
                        caseWorkflow.setWorkflowName(regReport.getReportName());
                        caseWorkflow.setWorkflowDescription(regReport.getReportDescription());
                        caseWorkflow.setWorkflowLabel(regReport.getTitle());
                        caseWorkflow.setEntity(facReportName);
                        caseWorkflow.setCasePrefix("RPT"); // Standardized for
                                                           // report cases
                        caseWorkflow.setCaseApplet(null);
                        caseWorkflow.setDescFormat(regReport.getTitle());
                        caseWorkflow.setType(CaseWorkflowType.REPORT);
                        environment().create(caseWorkflow);
                    } else {
                        caseWorkflow.setActualWorkflowName("backofficereport.reportGeneration");
                        caseWorkflow.setWorkflowDescription(regReport.getReportDescription());
                        caseWorkflow.setWorkflowLabel(regReport.getTitle());
                        caseWorkflow.setEntity(facReportName);
                        caseWorkflow.setCasePrefix("RPT"); // Standardized for
                                                           // report cases
                        caseWorkflow.setCaseApplet(null);
                        caseWorkflow.setDescFormat(regReport.getTitle());
                        caseWorkflow.setType(CaseWorkflowType.REPORT);
                        environment().updateByIdVersion(caseWorkflow);
                    }

                }
            }

            // Mirrors the report section for data imports, using the DATA_IMPORT type, the fixed
            // data-import workflow name and the label as the description format.
            if (!DataUtils.isBlank(sresp.getDataImports())) {
                for (DataImport reqDataImport : sresp.getDataImports()) {
                    InstalledDataImport regDataImport = environment().find(
                            new InstalledDataImportQuery().dataImportName(reqDataImport.getName()).installedServiceId(installedServiceId));
                    final String facDataImportName = b2cEntityFacadeManager.getFacadeEntityName(serviceId, reqDataImport.getName(),
                            EntityFacadeType.DATA_IMPORT);
                    if (regDataImport == null) {
                        regDataImport = new InstalledDataImport();
                        regDataImport.setInstalledServiceId(installedServiceId);
                        regDataImport.setDataImportName(reqDataImport.getName());
                        regDataImport.setDataImportDescription(reqDataImport.getDescription());
                        regDataImport.setDataImportLabel(reqDataImport.getLabel());
                        regDataImport.setFacDataImportName(facDataImportName);
                        regDataImport.setStatus(getRecordStatus(statusByApplication, reqDataImport.getName()));
                        environment().create(regDataImport);
                    } else {
                        regDataImport.setDataImportDescription(reqDataImport.getDescription());
                        regDataImport.setDataImportLabel(reqDataImport.getLabel());
                        regDataImport.setFacDataImportName(facDataImportName);
                        environment().updateByIdVersion(regDataImport);
                    }
                    
                    CaseWorkflow caseWorkflow = environment().findLean(
                            new CaseWorkflowQuery().serviceId(serviceId).workflowName(regDataImport.getDataImportName())
                                    .type(CaseWorkflowType.DATA_IMPORT));
                    if (caseWorkflow == null) {
                        caseWorkflow = new CaseWorkflow();
                        caseWorkflow.setServiceId(serviceId);
                        caseWorkflow.setActualWorkflowName("backofficedataimport.dataImport");
                        caseWorkflow.setWorkflowName(regDataImport.getDataImportName());
                        caseWorkflow.setWorkflowDescription(regDataImport.getDataImportDescription());
                        caseWorkflow.setWorkflowLabel(regDataImport.getDataImportLabel());
                        caseWorkflow.setEntity(facDataImportName);
                        caseWorkflow.setCasePrefix("DIM"); // Standardized for
                                                           // data import cases
                        caseWorkflow.setCaseApplet(null);
                        caseWorkflow.setDescFormat(regDataImport.getDataImportLabel());
                        caseWorkflow.setType(CaseWorkflowType.DATA_IMPORT);
                        environment().create(caseWorkflow);
                    } else {
                        caseWorkflow.setActualWorkflowName("backofficedataimport.dataImport");
                        caseWorkflow.setWorkflowDescription(regDataImport.getDataImportDescription());
                        caseWorkflow.setWorkflowLabel(regDataImport.getDataImportLabel());
                        caseWorkflow.setEntity(facDataImportName);
                        caseWorkflow.setCasePrefix("DIM"); // Standardized for
                                                           // data import cases
                        caseWorkflow.setCaseApplet(null);
                        caseWorkflow.setDescFormat(regDataImport.getDataImportLabel());
                        caseWorkflow.setType(CaseWorkflowType.DATA_IMPORT);
                        environment().updateByIdVersion(caseWorkflow);
                    }
                }
            }
            
            // Fields and attachments are replaced on each run; entities have no status.
            if (!DataUtils.isBlank(sresp.getEntities())) {
                for (Entity reqEntity : sresp.getEntities()) {
                    InstalledEntity regEntity = environment().findLean(new InstalledEntityQuery()
                            .entityName(reqEntity.getEntityName()).installedServiceId(installedServiceId));
                    if (regEntity == null) {
                        regEntity = new InstalledEntity();
                        regEntity.setInstalledServiceId(installedServiceId);
                        regEntity.setEntityName(reqEntity.getEntityName());
                        regEntity.setEntityDescription(reqEntity.getEntityDescription());
                        populateChildList(regEntity, reqEntity);
                        environment().create(regEntity);
                    } else {
                        regEntity.setEntityDescription(reqEntity.getEntityDescription());
                        populateChildList(regEntity, reqEntity);
                        environment().updateByIdVersion(regEntity);
                    }
                }
            }

            // Tabs, sections and fields are rebuilt by populateChildList on create and on update.
            if (!DataUtils.isBlank(sresp.getForms())) {
                for (Form reqForm : sresp.getForms()) {
                    InstalledForm regForm = environment().findLean(new InstalledFormQuery()
                            .formName(reqForm.getFormName()).installedServiceId(installedServiceId));
                    if (regForm == null) {
                        regForm = new InstalledForm();
                        regForm.setInstalledServiceId(installedServiceId);
                        regForm.setEntity(reqForm.getEntity());
                        regForm.setFormDescription(reqForm.getFormDescription());
                        regForm.setFormName(reqForm.getFormName());
                        regForm.setRemoteValidation(reqForm.isRemoteValidation());
                        populateChildList(regForm, reqForm);
                        environment().create(regForm);
                    } else {
                        regForm.setEntity(reqForm.getEntity());
                        regForm.setFormDescription(reqForm.getFormDescription());
                        regForm.setRemoteValidation(reqForm.isRemoteValidation());
                        populateChildList(regForm, reqForm);
                        environment().updateByIdVersion(regForm);
                    }
                }
            }

            // References carry no child lists; every non-key field is overwritten on update.
            if (!DataUtils.isBlank(sresp.getReferences())) {
                for (Reference reqReference : sresp.getReferences()) {
                    InstalledReference regReference = environment().findLean(
                            new InstalledReferenceQuery().referenceName(reqReference.getReferenceName()).installedServiceId(installedServiceId));
                    if (regReference == null) {
                        regReference = new InstalledReference();
                        regReference.setInstalledServiceId(installedServiceId);
                        regReference.setEntity(reqReference.getEntity());
                        regReference.setReferenceDescription(reqReference.getReferenceDescription());
                        regReference.setReferenceName(reqReference.getReferenceName());
                        regReference.setSearchField(reqReference.getSearchField());
                        regReference.setListDescFormat(reqReference.getListDescFormat());
                        regReference.setOrderField(reqReference.getOrderField());
                        regReference.setSearchTable(reqReference.getSearchTable());
                        regReference.setSelectHandler(reqReference.getSelectHandler());
                        environment().create(regReference);
                    } else {
                        regReference.setEntity(reqReference.getEntity());
                        regReference.setReferenceDescription(reqReference.getReferenceDescription());
                        regReference.setSearchField(reqReference.getSearchField());
                        regReference.setListDescFormat(reqReference.getListDescFormat());
                        regReference.setOrderField(reqReference.getOrderField());
                        regReference.setSearchTable(reqReference.getSearchTable());
                        regReference.setSelectHandler(reqReference.getSelectHandler());
                        environment().updateByIdVersion(regReference);
                    }
                }
            }

            // Columns and legends are replaced by populateChildList on create and on update.
            if (!DataUtils.isBlank(sresp.getTables())) {
                for (Table reqTable : sresp.getTables()) {
                    InstalledTable regTable = environment().findLean(
                            new InstalledTableQuery().tableName(reqTable.getTableName()).installedServiceId(installedServiceId));
                    if (regTable == null) {
                        regTable = new InstalledTable();
                        regTable.setInstalledServiceId(installedServiceId);
                        regTable.setEntity(reqTable.getEntity());
                        regTable.setLabel(reqTable.getLabel());
                        regTable.setTableDescription(reqTable.getTableDescription());
                        regTable.setTableName(reqTable.getTableName());
                        populateChildList(regTable, reqTable);
                        environment().create(regTable);
                    } else {
                        regTable.setEntity(reqTable.getEntity());
                        regTable.setLabel(reqTable.getLabel());
                        regTable.setTableDescription(reqTable.getTableDescription());
                        populateChildList(regTable, reqTable);
                        environment().updateByIdVersion(regTable);
                    }
                }
            }
        }

        // Runs whether or not the component request succeeded. An application not yet installed is
        // staged or refreshed as available; an installed one is flagged UPDATE_AVAILABLE for
        // processMessageAsync.
        GetAvailableApplicationsResp resp = sendSynchronousMessageToHub(GetAvailableApplicationsResp.class,
                new GetAvailableApplicationsReq(serviceId, serviceVersion));
        if (resp.isSuccessful()) {
            for (Application application : resp.getApplications()) {
                InstalledApplication oldInstalledApplication = environment().find(new InstalledApplicationQuery()
                        .installedServiceId(installedServiceId).name(application.getName()));
                // Not installed yet, so it is kept only as an available application, keyed by the
                // installed service id and the application name.
                if (oldInstalledApplication == null) {
                    // Look for in available
                    AvailableApplication oldAvailableApplication = environment().find(new AvailableApplicationQuery()
                            .installedServiceId(installedServiceId).name(application.getName()));
                    if (oldAvailableApplication == null) {
                        // Definitely new, just stage
                        AvailableApplication availableApplication = new AvailableApplication();
                        availableApplication.setInstalledServiceId(installedServiceId);
                        availableApplication.setName(application.getName());
                        availableApplication.setDescription(application.getDescription());
                        availableApplication.setLabel(application.getLabel());
                        availableApplication.setModule(application.getModule());
                        environment().create(availableApplication);
                    } else {
                        // Update staged existing
                        oldAvailableApplication.setDescription(application.getDescription());
                        oldAvailableApplication.setLabel(application.getLabel());
                        oldAvailableApplication.setModule(application.getModule());
                        environment().updateByIdVersion(oldAvailableApplication);
                    }
                } else {
                    // Only update
                    oldInstalledApplication.setDescription(application.getDescription());
                    oldInstalledApplication.setLabel(application.getLabel());
                    oldInstalledApplication.setModule(application.getModule());
                    oldInstalledApplication.setInstalledOn(getNow());
                    // Flagging the installed application here queues it for the next
                    // processMessageAsync batch, which reinstalls its applets.
                    oldInstalledApplication.setStatus(ApplicationStatus.UPDATE_AVAILABLE);
                    environment().updateByIdVersion(oldInstalledApplication);
                }
            }
        }
    }

    /**
     * Splits a long name with ApplicationNameUtils and returns the cached status of its
     * application part, so every component of one application shares one lookup.
     */
    private RecordStatus getRecordStatus(FactoryMap<String, RecordStatus> cache, String longName) throws UnifyException {
        final ApplicationEntityNameParts parts = ApplicationNameUtils.getApplicationEntityNameParts(longName);
        return cache.get(parts.getApplicationName());
    }
    
    /**
     * Options the request lacks become an empty list, replacing earlier ones.
     */
    private void populateChildList(InstalledDashboard regDashboard, Dashboard req) {
        List<InstalledDashboardOption> options = Collections.emptyList();
        if (!DataUtils.isBlank(req.getOptions())) {
            options = new ArrayList<InstalledDashboardOption>();
            for (DashboardOption reqDashboardOption : req.getOptions()) {
                InstalledDashboardOption regDashboardOption = new InstalledDashboardOption();
                regDashboardOption.setName(reqDashboardOption.getName());
                regDashboardOption.setLabel(reqDashboardOption.getLabel());
                options.add(regDashboardOption);
            }
        }
        regDashboard.setOptions(options);
    }
    
    /**
     * Copies each parameter's type, name, labels, default, editor and mandatory flag. With no
     * params the report gets an empty list.
     */
    private void populateChildList(InstalledReport regReport, Report req) {
        List<InstalledReportParam> params = Collections.emptyList();
        if (!DataUtils.isBlank(req.getParams())) {
            params = new ArrayList<InstalledReportParam>();
            for (ReportParam reqReportParam : req.getParams()) {
                InstalledReportParam regReportParam = new InstalledReportParam();
                regReportParam.setType(reqReportParam.getType());
                regReportParam.setName(reqReportParam.getName());
                regReportParam.setDescription(reqReportParam.getDescription());
                regReportParam.setLabel(reqReportParam.getLabel());
                regReportParam.setDefaultVal(reqReportParam.getDefaultVal());
                regReportParam.setEditor(reqReportParam.getEditor());
                regReportParam.setMandatory(reqReportParam.isMandatory());
                params.add(regReportParam);
            }
        }
        regReport.setParams(params);
    }

    /**
     * The request's label is stored as the item label; a missing item list becomes an empty list.
     */
    private void populateChildList(InstalledEnumeration regEnumeration, Enumeration req) {
        List<InstalledEnumerationItem> items = Collections.emptyList();
        if (!DataUtils.isBlank(req.getItems())) {
            items = new ArrayList<InstalledEnumerationItem>();
            for (EnumerationItem reqEnumItem : req.getItems()) {
                InstalledEnumerationItem regEnumItem = new InstalledEnumerationItem();
                regEnumItem.setCode(reqEnumItem.getCode());
                regEnumItem.setItemLabel(reqEnumItem.getLabel());
                regEnumItem.setColor(reqEnumItem.getColor());
                items.add(regEnumItem);
            }
        }
        regEnumeration.setItems(items);
    }

    /**
     * Each step's user actions are copied under it. A step without actions gets an empty list, so
     * the action loop in performUpdateServiceComponents creates none for it.
     */
    private void populateChildList(InstalledWorkflow regWorkflow, Workflow req) {
        List<InstalledWorkflowStep> steps = Collections.emptyList();
        if (!DataUtils.isBlank(req.getSteps())) {
            steps = new ArrayList<InstalledWorkflowStep>();
            for (WorkflowStep reqWorkflowStep : req.getSteps()) {
                InstalledWorkflowStep regWorkflowStep = new InstalledWorkflowStep();
                regWorkflowStep.setStepName(reqWorkflowStep.getName());
                regWorkflowStep.setStepDescription(reqWorkflowStep.getDescription());
                regWorkflowStep.setStepLabel(reqWorkflowStep.getLabel());
                regWorkflowStep.setApplet(reqWorkflowStep.getApplet());
                regWorkflowStep.setType(reqWorkflowStep.getType());
                List<InstalledWorkflowUserAction> userActions = Collections.emptyList();
                if (!DataUtils.isBlank(reqWorkflowStep.getUserActions())) {
                    userActions = new ArrayList<InstalledWorkflowUserAction>();
                    for (WorkflowUserAction reqWorkflowUserAction : reqWorkflowStep.getUserActions()) {
                        InstalledWorkflowUserAction regWorkflowUserAction = new InstalledWorkflowUserAction();
                        regWorkflowUserAction.setUserActionName(reqWorkflowUserAction.getName());
                        regWorkflowUserAction.setUserActionLabel(reqWorkflowUserAction.getLabel());
                        regWorkflowUserAction.setHighlight(reqWorkflowUserAction.getHighlight());
                        userActions.add(regWorkflowUserAction);
                    }
                }

                regWorkflowStep.setUserActions(userActions);
                steps.add(regWorkflowStep);
            }
        }
        regWorkflow.setSteps(steps);
    }

    /**
     * Fields and attachments are copied as two independent lists, each empty when missing from the
     * request.
     */
    private void populateChildList(InstalledEntity regEntity, Entity reqEntity) {
        List<InstalledEntityField> fields = Collections.emptyList();
        if (!DataUtils.isBlank(reqEntity.getFields())) {
            fields = new ArrayList<InstalledEntityField>();
            for (EntityField reqField : reqEntity.getFields()) {
                InstalledEntityField regEntityField = new InstalledEntityField();
                regEntityField.setFieldName(reqField.getFieldName());
                regEntityField.setInputWidget(reqField.getInputWidget());
                regEntityField.setLabel(reqField.getLabel());
                regEntityField.setBasicSearch(reqField.isBasicSearch());
                regEntityField.setNullable(reqField.isNullable());
                regEntityField.setEntity(reqField.getEntity());
                regEntityField.setArray(reqField.isArray());
                regEntityField.setType(reqField.getType());
                fields.add(regEntityField);
            }
        }
        regEntity.setFields(fields);

        List<InstalledEntityAttachment> attachments = Collections.emptyList();
        if (!DataUtils.isBlank(reqEntity.getAttachments())) {
            attachments = new ArrayList<InstalledEntityAttachment>();
            for (EntityAttachment reqAttachment : reqEntity.getAttachments()) {
                InstalledEntityAttachment regEntityAttachment = new InstalledEntityAttachment();
                regEntityAttachment.setName(reqAttachment.getName());
                regEntityAttachment.setLabel(reqAttachment.getLabel());
                regEntityAttachment.setType(reqAttachment.getType());
                attachments.add(regEntityAttachment);
            }
        }
        regEntity.setAttachments(attachments);
    }

    /**
     * Holds one service's case workflow definitions, one cache per workflow type, each keyed by
     * workflow name. Each cache entry is rebuilt when its row's version number rises or the row
     * goes away.
     */
    private class ServiceDef {

        private final String serviceId;

        private final FactoryMap<String, CaseWorkflowDef> fworkflows;

        private final FactoryMap<String, CaseWorkflowDef> rworkflows;

        private final FactoryMap<String, CaseWorkflowDef> dworkflows;

        public ServiceDef(String serviceId) {
            this.serviceId = serviceId;
            // fworkflows holds FORM-type case workflows.
            this.fworkflows = new StaleableFactoryMap<String, CaseWorkflowDef>() {

                @Override
                protected boolean stale(String workflowName, CaseWorkflowDef caseWorkflowDef) throws Exception {
                    // The row's versionNo is compared with the cached one. Cached 3 with stored 4
                    // is stale and gets rebuilt; a missing row is stale too.
                    final Optional<Long> versionOpt = environment().valueOptional(long.class, "versionNo",
                            new CaseWorkflowQuery().id(caseWorkflowDef.getId()));
                    return !versionOpt.isPresent() || versionOpt.get() > caseWorkflowDef.getVersionNo();
                }

                @Override
                protected CaseWorkflowDef create(String workflowName, Object... params) throws Exception {
                    // The row must exist for this type, service and workflow name. A blank
                    // description format gives an empty token list.
                    final CaseWorkflow workflow = environment().list(new CaseWorkflowQuery().serviceId(serviceId)
                            .workflowName(workflowName).type(CaseWorkflowType.FORM));
                    List<StringToken> descFormat = (!StringUtils.isBlank(workflow.getDescFormat()))
                            ? StringUtils.breakdownParameterizedString(workflow.getDescFormat())
                            : Collections.emptyList();
                    return new CaseWorkflowDef(workflow.getId(), workflow.getVersionNo(), descFormat);
                }

            };
            // rworkflows holds REPORT-type case workflows, with the same staleness rule.
            this.rworkflows = new StaleableFactoryMap<String, CaseWorkflowDef>() {

                @Override
                protected boolean stale(String workflowName, CaseWorkflowDef caseWorkflowDef) throws Exception {
                    final Optional<Long> versionOpt = environment().valueOptional(long.class, "versionNo",
                            new CaseWorkflowQuery().id(caseWorkflowDef.getId()));
                    return !versionOpt.isPresent() || versionOpt.get() > caseWorkflowDef.getVersionNo();
                }

                @Override
                protected CaseWorkflowDef create(String workflowName, Object... params) throws Exception {
                    final CaseWorkflow workflow = environment().list(new CaseWorkflowQuery().serviceId(serviceId)
                            .workflowName(workflowName).type(CaseWorkflowType.REPORT));
                    List<StringToken> descFormat = (!StringUtils.isBlank(workflow.getDescFormat()))
                            ? StringUtils.breakdownParameterizedString(workflow.getDescFormat())
                            : Collections.emptyList();
                    return new CaseWorkflowDef(workflow.getId(), workflow.getVersionNo(), descFormat);
                }

            };
            // dworkflows holds DATA_IMPORT-type case workflows, with the same staleness rule.
            this.dworkflows = new StaleableFactoryMap<String, CaseWorkflowDef>() {

                @Override
                protected boolean stale(String workflowName, CaseWorkflowDef caseWorkflowDef) throws Exception {
                    final Optional<Long> versionOpt = environment().valueOptional(long.class, "versionNo",
                            new CaseWorkflowQuery().id(caseWorkflowDef.getId()));
                    return !versionOpt.isPresent() || versionOpt.get() > caseWorkflowDef.getVersionNo();
                }

                @Override
                protected CaseWorkflowDef create(String workflowName, Object... params) throws Exception {
                    final CaseWorkflow workflow = environment().list(new CaseWorkflowQuery().serviceId(serviceId)
                            .workflowName(workflowName).type(CaseWorkflowType.DATA_IMPORT));
                    List<StringToken> descFormat = (!StringUtils.isBlank(workflow.getDescFormat()))
                            ? StringUtils.breakdownParameterizedString(workflow.getDescFormat())
                            : Collections.emptyList();
                    return new CaseWorkflowDef(workflow.getId(), workflow.getVersionNo(), descFormat);
                }

            };
        }

        /**
         * FORM reads fworkflows, REPORT reads rworkflows, and any other type falls through to
         * dworkflows.
         */
        public CaseWorkflowDef getCaseWorkflowDef(String workflowName, CaseWorkflowType type) throws UnifyException {
            return type.isForm() ? fworkflows.get(workflowName)
                    : type.isReport() ? rworkflows.get(workflowName) : dworkflows.get(workflowName);
        }

        /**
         * Fetches the current definition for the type, builds a generator over its description
         * tokens reading values from the reader, and returns the generated text.
         */
        public String getItemDescription(String workflowName, ValueStoreReader reader, CaseWorkflowType type)
                throws UnifyException {
            final ParameterizedStringGenerator gen = getParameterizedStringGenerator(reader,
                    getCaseWorkflowDef(workflowName, type).getDescTokenList());
            return gen.generate();
        }
    }

    /**
     * Fixed snapshot of a case workflow's id, version number and parsed description tokens, which
     * the staleness checks compare against the stored row.
     */
    private class CaseWorkflowDef {

        private final Long id;

        private final long versionNo;

        private final List<StringToken> descTokenList;

        public CaseWorkflowDef(Long id, long versionNo, List<StringToken> descTokenList) {
            this.id = id;
            this.versionNo = versionNo;
            this.descTokenList = descTokenList;
        }

        public Long getId() {
            return id;
        }

        public long getVersionNo() {
            return versionNo;
        }

        public List<StringToken> getDescTokenList() {
            return descTokenList;
        }
    }
}
