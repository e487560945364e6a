/*
 * Runs a data import as a blocking workflow enrichment step. It fetches the work item's
 * "importfile" attachment from the hub. It then launches the application import task with the
 * entity and upload configuration of the named applet, and waits until the task exits. The
 * resulting text is written into the record's importError field. Task exceptions propagate, while
 * a failed hub response or an empty attachment produces a message instead.
 */
package com.solvovel.enterprise.backoffice.dataimport.policies;

import com.solvovel.enterprise.backoffice.common.policies.AbstractBackOfficeWfEnrichmentPolicy;
import com.solvovel.enterprise.backoffice.dataimport.constants.BackOfficeDataImportModuleNameConstants;
import com.solvovel.enterprise.data.convergence.workflow.GetWorkItemAttachmentReq;
import com.solvovel.enterprise.data.convergence.workflow.GetWorkItemAttachmentResp;
import com.solvovel.flowcentral.application.business.AppletUtilities;
import com.solvovel.flowcentral.application.data.AppletDef;
import com.solvovel.flowcentral.common.annotation.EntityReferences;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.data.UploadedFile;
import com.tcdng.unify.core.data.ValueStoreReader;
import com.tcdng.unify.core.data.ValueStoreWriter;
import com.tcdng.unify.core.task.TaskMonitor;
import com.tcdng.unify.core.task.TaskSetup;
import com.tcdng.unify.core.util.StringUtils;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Data import request work enrichment policy.
 * 
 */
@EntityReferences("backofficedataimport.dataImportRequest")
@Component("dataimport-enrichmentpolicy")
public class DataImportRequestWfEnrichmentPolicy extends AbstractBackOfficeWfEnrichmentPolicy {

    /**
     * Interval passed to sleep between checks of whether the import task has exited; enrich holds
     * its thread until then.
     */
    private static final long POLL_RATE = 500L;

    /**
     * Injected; supplies applet definitions and the task launcher.
     */
    @Configurable
    private AppletUtilities au;

    @Override
    public void enrich(ValueStoreWriter writer, ValueStoreReader reader, String rule) throws UnifyException {
        String importResp = null;
        // Id of the work item being enriched, used to find its attachment.
        Long workRecId = reader.read(Long.class, "id");
        GetWorkItemAttachmentResp resp = platform().sendSynchronousMessageToHub(GetWorkItemAttachmentResp.class,
                new GetWorkItemAttachmentReq(workRecId, BackOfficeDataImportModuleNameConstants.DATAIMPORT_REQUEST_WORKFLOW_NAME,
                        platform().getContainerServiceId(), "importfile"));
        // A failed response is not thrown; its response message becomes the stored outcome.
        if (resp.isSuccessful()) {
            UploadedFile attachment = platform().receiveUploadedFileFromHub(resp.getFileId());
            // A missing or zero-size file launches no task and stores the localized
            // processing-failed message.
            if (attachment != null && attachment.getSize() > 0) {
                String appletName = reader.read(String.class, "appletName");
                boolean header = reader.read(boolean.class, "header");
                AppletDef appletDef = au.getAppletDef(appletName);
                TaskSetup taskSetup = TaskSetup.newBuilder("application.importdata.task")
                        .setParam("entity", appletDef.getEntity())
                        .setParam("uploadConfig", appletDef.getPropDef("importdata.configName").getValue(String.class))
                        .setParam("uploadFile", attachment).setParam("withHeaderFlag", header).logMessages().build();
                // The task runs asynchronously; the polling loop below turns this into a blocking
                // call.
                TaskMonitor taskMonitor = au.taskLauncher().launchTask(taskSetup);

                while (!taskMonitor.isExited()) {
                    sleep(POLL_RATE);
                }

                // Only the first exception is surfaced; a UnifyException is rethrown unchanged and
                // skips the write below, and any other exception goes to
                // throwOperationErrorException.
                if (taskMonitor.isExceptions()) {
                    Exception ex = taskMonitor.getExceptions()[0];
                    if (ex instanceof UnifyException) {
                        throw (UnifyException) ex;
                    }

                    throwOperationErrorException(ex);
                } else {
                    // Messages collected because of logMessages() are joined one per line; for
                    // example, "a" and "b" give "a\nb".
                    importResp = StringUtils.concatenateUsingSeparator("\n", (Object[]) taskMonitor.getMessages());
                }
            } else {
                importResp = resolveSessionMessage("$m{backofficedataimport.dataimportrequest.processing.failed}");
            }
        } else {
            importResp = resp.getResponseMessage();
        }

        // Reached on every non-throwing path, so success output is stored here too.
        writer.write("importError", importResp);
    }

    @Override
    public List<? extends Listable> getRuleList(Locale locale) throws UnifyException {
        return Collections.emptyList();
    }
}
