/*
 * Drives portal cases through the back office's workflow and checks the staged work items that
 * workflow leaves, in the order they were stored. Cases are either created on the installed case
 * workflows, linked to a report request as their work record and submitted, or built up from work
 * item events posted straight to the hub. Other tests ask the hub for a work item's page path and
 * attachment, and read the portal's reference and enumeration lists. Helpers wait for installed
 * workflows, create report requests and read staged states back as names.
 */
package com.solvovel.enterprise.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.solvovel.convergence.b2c.shared.business.CaseManager;
import com.solvovel.convergence.b2c.shared.constants.CaseStatus;
import com.solvovel.convergence.b2c.shared.constants.CaseTaskStatus;
import com.solvovel.convergence.b2c.shared.constants.CaseWorkflowType;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledEnumeration;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledReference;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledServiceQuery;
import com.solvovel.convergence.b2c.shared.entities.workflow.Case;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseAttachment;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseQuery;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseTask;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseTaskDecisionQuery;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseTaskQuery;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseWorkflowQuery;
import com.solvovel.enterprise.backoffice.access.entities.StagedWorkItem;
import com.solvovel.enterprise.backoffice.access.entities.StagedWorkItemQuery;
import com.solvovel.enterprise.backoffice.report.entities.ReportRequest;
import com.solvovel.enterprise.data.convergence.workflow.ExternalGetWorkItemErrorResp;
import com.solvovel.enterprise.test.AbstractEnterpriseTest;
import com.solvovel.flowcentral.application.business.AbstractApplicationExternalAccessibilityProvider;
import com.solvovel.flowcentral.application.business.DynamicListExternalAccessibilityProvider;
import com.solvovel.flowcentral.application.data.EnumerationDef;
import com.tcdng.unify.core.ApplicationComponents;
import com.tcdng.unify.core.criterion.Update;
import com.tcdng.unify.core.data.MapValueStore;
import com.tcdng.unify.core.system.LockManager;
import com.tcdng.unify.core.util.DataUtils;

/**
 * Work items of portal cases, staged by the back office's workflow, and the portal's lists.
 */
public class WorkItemTest extends AbstractEnterpriseTest {

    @Test
    public void portalCaseRunsThroughStagedWorkItemsToRelease() throws Exception {
        Long workRecId = createRequest("Approval one", "selfservice.salesReport");
        Long caseId = submitCase("selfservice.approval", CaseWorkflowType.FORM, workRecId);
        // The case status and staged states are read only after a task for this case exists.
        await(() -> find(new CaseTaskQuery().addEquals("caseId", caseId)) != null);
        assertEquals(CaseStatus.IN_PROGRESS, find(new CaseQuery().id(caseId)).getStatus());
        // START then USER_ACTION shows the workflow has started and is waiting at a user action.
        assertEquals(Arrays.asList("START", "USER_ACTION"), stagedStates(workRecId, "selfservice.approval"));

        // list returns the single task of this case, and its step must be review.
        CaseTask task = inTransaction(() -> db().list(new CaseTaskQuery().addEquals("caseId", caseId)));
        assertEquals("review", task.getStepName());
        // Writing approve, the approver and the time into the task's decision rows is the only
        // action the test takes on the task. The case is expected to complete from that.
        inTransaction(() -> db().updateAll(new CaseTaskDecisionQuery().caseTaskId(task.getId()),
                new Update().add("decision", "approve").add("decisionBy", "tester").add("decisionOn", new Date())));
        await(() -> find(new CaseQuery().id(caseId)).getStatus() == CaseStatus.COMPLETED);
        assertEquals(CaseTaskStatus.COMPLETED, find(new CaseTaskQuery().id(task.getId())).getStatus());
        // END is appended after the earlier two states, giving three items for the work record.
        assertEquals(Arrays.asList("START", "USER_ACTION", "END"), stagedStates(workRecId, "selfservice.approval"));
    }

    @Test
    public void failedWorkItemGivesErrorAndIsRecovered() throws Exception {
        // The report name wi.nosuchreport must show up in the error trace read below, once the
        // case reaches ERROR.
        Long workRecId = createRequest("Failing report", "wi.nosuchreport");
        Long caseId = submitCase("selfservice.salesReport", CaseWorkflowType.REPORT, workRecId);
        await(() -> find(new CaseQuery().id(caseId)).getStatus() == CaseStatus.ERROR);
        // The error is fetched under the back office's report generation workflow, not under the
        // case workflow name selfservice.salesReport.
        ExternalGetWorkItemErrorResp resp = DataUtils.fromJsonString(ExternalGetWorkItemErrorResp.class,
                postToHub("enterprise", "convergence-extgetworkitemerror-processor", "{\"workRecId\":" + workRecId
                        + ",\"workflowName\":\"backofficereport.reportGeneration\"}", false));
        // The trace is also the assertion message, so a failure prints it.
        assertTrue(resp.getErrorTrace(), resp.getErrorTrace().contains("wi.nosuchreport"));

        CaseManager caseManager = getComponent("convergence-accessmoduleservice");
        // After recovery the item runs again and fails again. That gives four staged states:
        // START, ERROR, RECOVER, ERROR.
        caseManager.recoverCase(caseId);
        // Waiting for a count of four keeps the exact order check below from running before the
        // second ERROR is stored.
        await(() -> stagedStates(workRecId, "backofficereport.reportGeneration").size() == 4);
        assertEquals(Arrays.asList("START", "ERROR", "RECOVER", "ERROR"),
                stagedStates(workRecId, "backofficereport.reportGeneration"));
        // The case settles in ERROR again, so this is waited for rather than asserted at once.
        await(() -> find(new CaseQuery().id(caseId)).getStatus() == CaseStatus.ERROR);
    }

    @Test
    public void stagedEventsWithoutSubmittedCaseDriveCaseStatus() throws Exception {
        // The approval workflow must be installed before events for it are posted.
        awaitCaseWorkflow("selfservice.approval", CaseWorkflowType.FORM);
        // Events that arrive while the stage lock is held elsewhere wait for it.
        LockManager locks = getComponent(ApplicationComponents.APPLICATION_LOCKMANAGER);
        locks.grabLock("os:backofficestagecase");
        // Releasing in the finally block frees the lock even if a post or the sleep throws.
        try {
            // The four events share work record 880001 and are posted in this order. With an ERROR
            // among them the case ends FAILED, even though END comes last.
            for (String state : new String[] { "START", "USER_ACTION", "ERROR", "END" }) {
                postToHub("enterprise", "convergence-submitworkitem-processor", "{\"details\":{\"workRecId\":880001,"
                        + "\"workflowName\":\"selfservice.approval\",\"stepName\":\"review\",\"state\":\"" + state
                        + "\"}}", true);
            }
            // The pause gives the posted events time to reach the held lock before it is released.
            Thread.sleep(2500);
        } finally {
            locks.releaseLock("os:backofficestagecase");
        }

        // No case was submitted, so the case is looked up by work record id. The wait first needs
        // it to exist, then needs it to be FAILED.
        await(() -> find(new CaseQuery().workRecId(880001L)) != null
                && find(new CaseQuery().workRecId(880001L)).getStatus() == CaseStatus.FAILED);
        Case _case = find(new CaseQuery().workRecId(880001L));
        // The case number must begin with APR, and the number itself is the failure message.
        assertTrue(_case.getWfItemCaseNo(), _case.getWfItemCaseNo().startsWith("APR"));
        assertNotNull(find(new CaseTaskQuery().addEquals("caseId", _case.getId())));
    }

    @Test
    public void portalWorkItemPathAndAttachment() throws Exception {
        // For event id 77 the returned path ends in id=-77, the event id negated, under the task
        // edit page of the enterprise approval workflow.
        assertTrue(postToHub("enterprise", "convergence-getworkitemurl-processor", "{\"stepName\":\"review\","
                + "\"workflowName\":\"selfservice.approval\",\"externalEventId\":77}", false)
                        .contains("/fo/workspace/mytasks/tasks/edit:enterprise.selfservice.approval?act=view&id=-77"));

        // This case is created directly with work record 880002 on the approval workflow and is
        // never submitted.
        Long caseId = create(DataUtils.fromJsonString(Case.class, "{\"workRecId\":880002,\"caseWorkflowId\":"
                + awaitCaseWorkflow("selfservice.approval", CaseWorkflowType.FORM) + "}"));
        // One attachment is stored under the item name importfile, with the file id wi-file-1.
        create(DataUtils.fromJsonString(CaseAttachment.class,
                "{\"caseId\":" + caseId + ",\"itemName\":\"importfile\",\"fileId\":\"wi-file-1\"}"));
        String req = "{\"workRecId\":880002,\"workflowName\":\"selfservice.approval\",\"serviceId\":\"enterprise\","
                + "\"attachment\":";
        String attachment = "convergence-getworkitemattachment-processor";
        // Asking for importfile returns its file id. Asking for other, which has no attachment,
        // returns CN0001.
        assertTrue(postToHub("enterprise", attachment, req + "\"importfile\"}", false).contains("\"wi-file-1\""));
        assertTrue(postToHub("enterprise", attachment, req + "\"other\"}", false).contains("\"CN0001\""));
    }

    private static Long awaitCaseWorkflow(String workflowName, CaseWorkflowType type) throws Exception {
        // The query is built once and reused. find runs again after the wait to read the id.
        CaseWorkflowQuery query = new CaseWorkflowQuery().serviceId("enterprise").workflowName(workflowName).type(type);
        await(() -> find(query) != null);
        return find(query).getId();
    }

    /**
     * Creates the portal's case on the installed case workflow, attaches the work record and
     * submits the case, as the portal's case page does.
     */
    private static Long submitCase(String workflowName, CaseWorkflowType type, Long workRecId) throws Exception {
        // The case starts with status N and the id of the installed case workflow of this name and
        // type.
        Long caseId = create(DataUtils.fromJsonString(Case.class,
                "{\"status\":\"N\",\"caseWorkflowId\":" + awaitCaseWorkflow(workflowName, type) + "}"));
        CaseManager caseManager = getComponent("convergence-accessmoduleservice");
        // The reader carries a single title field, so work record 15 gives the title Case 15.
        caseManager.updateCaseWorkRecId("enterprise", workflowName, caseId, workRecId,
                new MapValueStore(Collections.singletonMap("title", "Case " + workRecId)).getReader(), type);
        caseManager.submitCase(caseId);
        return caseId;
    }

    @Test
    public void portalReferenceAndDynamicLists() throws Exception {
        await(() -> find(new InstalledServiceQuery().serviceId("enterprise")) != null);
        final Long installedServiceId = find(new InstalledServiceQuery().serviceId("enterprise")).getId();
        // The reference points at report requests, searches on title, and formats each entry from
        // title and report name.
        create(DataUtils.fromJsonString(InstalledReference.class, "{\"installedServiceId\":" + installedServiceId
                + ",\"referenceName\":\"wilist.requestRef\",\"entity\":\"backofficereport.reportRequest\","
                + "\"searchField\":\"title\",\"listDescFormat\":\"{{title}} ({{reportName}})\"}"));
        Long firstId = createRequest("Wilist alpha", "alpha");
        createRequest("Wilist beta", "beta");

        AbstractApplicationExternalAccessibilityProvider references = getComponent(
                "convergence-applicationaccessibilityservice");
        // The search text WILIST matches both titles, which begin with Wilist. The reference is
        // addressed by the name with the service prefix.
        assertEquals(2, references.getRefListables("enterprise.wilist.requestRef", null, "WILIST", 10, false).get()
                .size());
        // With the title Wilist alpha and the report name alpha, the format gives Wilist alpha
        // (alpha).
        assertEquals("Wilist alpha (alpha)",
                references.getRefObjectListable("enterprise.wilist.requestRef", null, firstId).get()
                        .getListDescription());
        // No reference definition comes back for the name without the service prefix.
        assertFalse(references.createRefDef("wilist.requestRef").isPresent());

        Long enumerationId = create(DataUtils.fromJsonString(InstalledEnumeration.class, "{\"installedServiceId\":"
                + installedServiceId + ",\"enumName\":\"wilist.colors\",\"items\":[{\"code\":\"R\","
                + "\"itemLabel\":\"Red\"}]}"));
        DynamicListExternalAccessibilityProvider lists = getComponent("convergence-dynamiclistaccessibilityprovider");
        // Enumerations are keyed with the service id after the name, as in
        // wilist.colors.enterprise, whereas the references above put it first.
        EnumerationDef enumerationDef = lists.getEnumerationDef("wilist.colors.enterprise").get();
        assertEquals("Red", enumerationDef.getItemsList().get(0).getListDescription());
        assertFalse(lists.isStale("wilist.colors.enterprise", enumerationDef).get());
        // Saving the unchanged record through updateByIdVersion is enough for the earlier
        // definition to count as stale.
        inTransaction(() -> db().updateByIdVersion(db().find(InstalledEnumeration.class, enumerationId)));
        assertTrue(lists.isStale("wilist.colors.enterprise", enumerationDef).get());
    }

    private static Long createRequest(String title, String reportName) throws Exception {
        // Title and report name are spliced into the JSON unescaped, so they must not hold quotes
        // or backslashes. The title doubles as the description.
        return create(DataUtils.fromJsonString(ReportRequest.class, "{\"title\":\"" + title + "\",\"description\":\""
                + title + "\",\"reportName\":\"" + reportName + "\",\"requestedBy\":\"tester\","
                + "\"requestedOn\":\"2026-01-01 00:00:00.000\"}"));
    }

    private static List<String> stagedStates(Long workRecId, String workflowName) throws Exception {
        List<String> states = new ArrayList<String>();
        // Ordering by id returns the items in the order they were stored. An unknown work record
        // gives an empty list.
        for (StagedWorkItem item : inTransaction(() -> db().listAll(new StagedWorkItemQuery()
                .addEquals("workRecId", workRecId).addEquals("workflowName", workflowName).addOrder("id")))) {
            states.add(item.getState().name());
        }

        return states;
    }
}
