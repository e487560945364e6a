/*
 * Creates back office work records through the entity create processor, gives them a portal case
 * with one attachment where a step reads case files, then submits them through the external work
 * item provider. Results are read back afterwards: a generated PDF by its file signature, an
 * import's outcome from the importError field, and user fields by find by id. Within a test the
 * order is create, attach, then submit, because the steps look up the case by work record id.
 * Error traces for failed steps come from the same provider that submits.
 */
package com.solvovel.enterprise.backoffice;

import static com.solvovel.enterprise.backoffice.BackOfficeMessagingTest.createUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;

import com.solvovel.convergence.b2c.shared.constants.CaseStatus;
import com.solvovel.convergence.b2c.shared.entities.workflow.Case;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseAttachment;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseWorkflow;
import com.solvovel.enterprise.b2c.application.business.B2CApplicationModuleService;
import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.enterprise.backoffice.dataimport.entities.DataImportRequest;
import com.solvovel.enterprise.backoffice.report.entities.ReportRequest;
import com.solvovel.enterprise.convergence.access.business.ConvergenceAccessModuleService;
import com.solvovel.enterprise.data.common.entity.EntityCountAllReq;
import com.solvovel.enterprise.data.common.entity.EntityCountAllResp;
import com.solvovel.enterprise.data.common.entity.EntityCreateReq;
import com.solvovel.enterprise.data.common.entity.EntityCreateResp;
import com.solvovel.enterprise.data.common.entity.EntityFindByIdReq;
import com.solvovel.enterprise.data.common.entity.EntityFindByIdResp;
import com.solvovel.enterprise.data.common.entity.search.Criteria;
import com.solvovel.enterprise.data.common.entity.search.Criterion;
import com.solvovel.enterprise.test.AbstractEnterpriseTest;
import com.solvovel.flowcentral.workflow.business.WorkItemExternalAccessibilityProvider;
import com.tcdng.unify.core.data.UploadedFile;
import com.tcdng.unify.core.util.DataUtils;

import java.util.Arrays;

/**
 * Back office work items started through the workflow stand-in the way the engine starts them
 * for a submitted case: the report generation, the data import and the user set values steps.
 */
public class BackOfficeWorkflowTest extends AbstractEnterpriseTest {

    /**
     * Submitted as the workflow name and also stored as the case's actual workflow name.
     */
    private static final String REPORT_WORKFLOW = "backofficereport.reportGeneration";

    private static final String IMPORT_WORKFLOW = "backofficedataimport.dataImport";

    @Test
    public void reportRequestMakesPdfOfParametersForCase() throws Exception {
        // Parameters are key=value lines; the region and year values must both come out in the PDF
        // text.
        Long workRecId = createReportRequest("BO Report One", "region=Lagos#;\nyear=2026-Q4");
        // The attachment named generated has no file yet; the report step is expected to fill it.
        attach("selfservice.salesReport", REPORT_WORKFLOW, workRecId, "generated", null);
        submit(workRecId, REPORT_WORKFLOW, "backofficereport.reportRequest");

        ConvergenceAccessModuleService convergence = getComponent("convergence-accessmoduleservice");
        // The report is made later, so await polls until the attachment gets a file signature.
        await(() -> convergence.getUnresolvedCaseAttachmentFileSignature(workRecId, REPORT_WORKFLOW, "enterprise",
                "generated").isPresent());
        String fileId = convergence
                .getUnresolvedCaseAttachmentFileSignature(workRecId, REPORT_WORKFLOW, "enterprise", "generated").get();
        // The file is fetched from the hub by that signature; its name is the title plus .pdf.
        UploadedFile pdf = platform().receiveUploadedFileFromHub(fileId);
        assertEquals("BO Report One.pdf", pdf.getFilename());
        // try-with-resources closes the PDF document even when an assertion fails.
        try (PDDocument document = PDDocument.load(pdf.getData())) {
            String text = new PDFTextStripper().getText(document);
            assertTrue(text, text.contains("BO Report One") && text.contains("Lagos") && text.contains("2026-Q4"));
        }
    }

    @Test
    public void reportRequestWithoutMandatoryParameterFails() throws Exception {
        // Without the region parameter the step fails, and its error trace names Region.
        Long workRecId = createReportRequest("BO Report Two", "year=2026-Q4");
        submit(workRecId, REPORT_WORKFLOW, "backofficereport.reportRequest");
        WorkItemExternalAccessibilityProvider provider = getComponent("enterprise-workitem-external-access-provider");
        String trace = provider.fetchErrorFromExternal(workRecId, REPORT_WORKFLOW).getErrorTrace();
        assertTrue(trace, trace.contains("Region"));

        // A report the hub does not take fails too.
        Long unsentId = createReportRequest("BO Report Unsent", "region=Lagos");
        // The submit runs with the hub endpoint set to an empty string and returns null for the
        // callable, so the step records that the endpoint is unset.
        withRemoteHub("", () -> {
            submit(unsentId, REPORT_WORKFLOW, "backofficereport.reportRequest");
            return null;
        });
        String unsent = provider.fetchErrorFromExternal(unsentId, REPORT_WORKFLOW).getErrorTrace();
        assertTrue(unsent, unsent.contains("Hub endpoint is unset."));
    }

    @Test
    public void dataImportRequestImportsAttachedFile() throws Exception {
        // A file signature is made first, the CSV is uploaded under it, and the attachment then
        // refers to the same id.
        String fileId = platform().createFileSignature();
        // A header row and two user rows; the request sets header true, so two records are
        // imported.
        byte[] csv = ("accountName,firstName,lastName,email,userStatus\n"
                + "boimp1,Ada,Obi,boimp1@localhost,REG\nboimp2,Ben,Eze,boimp2@localhost,REG\n")
                        .getBytes(StandardCharsets.UTF_8);
        assertTrue(platform().sendUploadToHub(fileId, new UploadedFile("users.csv", new Date(), new Date(), csv))
                .isSuccessful());
        Long workRecId = createDataImportRequest();
        attach("selfservice.userImport", IMPORT_WORKFLOW, workRecId, "importfile", fileId);
        submit(workRecId, IMPORT_WORKFLOW, "backofficedataimport.dataImportRequest");

        // importError carries the outcome message even on success.
        assertEquals("2 record(s) imported.", findItem("backofficedataimport.dataImportRequest", workRecId)
                .get("importError"));
        EntityCountAllReq nreq = new EntityCountAllReq();
        nreq.setEntityName("admin.b2cUser");
        nreq.setCriteriaList(Arrays.asList(new Criteria("AND",
                Arrays.asList(new Criterion("BEGINS_WITH", "accountName", "boimp", null)))));
        // Both rows imported as users, counted by the boimp prefix.
        assertEquals(2, send("common-entitycountall-processor", nreq, EntityCountAllResp.class).getCount());
    }

    @Test
    public void dataImportRequestWithoutAttachmentRecordsHubAnswer() throws Exception {
        // No attach call, so the step finds no case file and records the hub's answer.
        Long workRecId = createDataImportRequest();
        submit(workRecId, IMPORT_WORKFLOW, "backofficedataimport.dataImportRequest");
        assertEquals("Case file attachment not found.",
                findItem("backofficedataimport.dataImportRequest", workRecId).get("importError"));
    }

    @Test
    public void userOnboardingSetsPasswordAndResetExpiry() throws Exception {
        Long userId = createUser("bowf1", "REG");
        // The clock is read before the submit so the expiry is measured from no later than the
        // step ran.
        long before = System.currentTimeMillis();
        submit(userId, "selfservice.userOnboarding", "admin.b2cUser");
        Map<String, Object> user = findItem("admin.b2cUser", userId);
        // The onboarding step sets a password longer than six characters on the user.
        assertTrue(String.valueOf(user.get("password")).length() > 6);
        Date resetExpireOn = DataUtils.convert(Date.class, user.get("resetExpireOn"));
        // Integer minutes: an expiry 60 minutes and 2 seconds after before gives 60; the check
        // also accepts 59.
        long minutes = (resetExpireOn.getTime() - before) / 60000L;
        assertTrue(String.valueOf(minutes), minutes >= 59 && minutes <= 60);
    }

    private static PlatformUtilities platform() throws Exception {
        return getComponent("platform-utilities");
    }

    private static void submit(Long workRecId, String workflowName, String entity) throws Exception {
        WorkItemExternalAccessibilityProvider provider = getComponent("enterprise-workitem-external-access-provider");
        // Submitted as admin at the current time, with the last two arguments null.
        provider.submitFromExternal(workRecId, workflowName, entity, "admin", new Date(), null, null);
    }

    private static Map<String, Object> findItem(String entityName, Long id) throws Exception {
        EntityFindByIdReq freq = new EntityFindByIdReq();
        freq.setEntityName(entityName);
        freq.setId(id);
        // The item comes back as a JSON string and is parsed into a map.
        return DataUtils.fromJsonObjectString(
                (String) send("common-entityfindbyid-processor", freq, EntityFindByIdResp.class).getItem());
    }

    /**
     * The report name matches the workflowName the report test passes to attach.
     */
    private static Long createReportRequest(String title, String parameters) throws Exception {
        ReportRequest reportRequest = new ReportRequest();
        reportRequest.setReportName("selfservice.salesReport");
        reportRequest.setTitle(title);
        reportRequest.setDescription(title);
        reportRequest.setRequestedBy("admin");
        reportRequest.setRequestedOn(new Date());
        reportRequest.setParameters(parameters);
        // The request goes to the create processor as JSON, built from the entity object by
        // create.
        return create("backofficereport.reportRequest", reportRequest);
    }

    private static Long createDataImportRequest() throws Exception {
        DataImportRequest dataImportRequest = new DataImportRequest();
        dataImportRequest.setAppletName("selfservice.userImport");
        dataImportRequest.setDescription("Users");
        dataImportRequest.setRequestedBy("admin");
        dataImportRequest.setRequestedOn(new Date());
        dataImportRequest.setHeader(true);
        return create("backofficedataimport.dataImportRequest", dataImportRequest);
    }

    /**
     * The entity object is turned into JSON, so any field set on it is sent as is.
     */
    private static Long create(String entityName, Object inst) throws Exception {
        EntityCreateReq creq = new EntityCreateReq();
        creq.setEntityName(entityName);
        creq.setItem(DataUtils.asJsonString(inst));
        EntityCreateResp cresp = send("common-entitycreate-processor", creq, EntityCreateResp.class);
        // A null response code means the record was created; the message explains otherwise.
        assertNull(cresp.getResponseMessage(), cresp.getResponseCode());
        return cresp.getId();
    }

    /**
     * The portal's case for the work record, with one attachment, as the portal keeps them.
     */
    private static void attach(String workflowName, String actualWorkflowName, Long workRecId, String itemName,
            String fileId) throws Exception {
        // Each record's new id feeds the next: the case workflow id goes on the case, and the case
        // id goes on the attachment.
        B2CApplicationModuleService fo = getComponent("b2c-application-moduleservice");
        CaseWorkflow caseWorkflow = new CaseWorkflow();
        // serviceId enterprise matches the service the report test looks the attachment up by.
        caseWorkflow.setServiceId("enterprise");
        caseWorkflow.setWorkflowName(workflowName);
        caseWorkflow.setActualWorkflowName(actualWorkflowName);
        Case _case = new Case();
        _case.setCaseWorkflowId(fo.create(caseWorkflow));
        _case.setWorkRecId(workRecId);
        // The case is saved as already submitted, with fileId left null when none is given.
        _case.setStatus(CaseStatus.SUBMITTED);
        CaseAttachment caseAttachment = new CaseAttachment();
        caseAttachment.setCaseId(fo.create(_case));
        caseAttachment.setItemName(itemName);
        caseAttachment.setFileId(fileId);
        fo.create(caseAttachment);
    }
}
