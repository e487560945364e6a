/*
 * Stages workflow items exposed outside the workflow engine as local records and later delivers
 * them to the integration hub. createStagingWorkItem stores each item with a new correlation id
 * and status AWAITING_SUBMISSION; the periodic submitStagedWorkItems picks those rows up in id
 * order under a named lock, sends one hub message per item and marks it SUBMITTED. The status
 * field is the only handshake between the two methods.
 */
package com.solvovel.enterprise.backoffice.access.business;

import com.solvovel.enterprise.backoffice.access.constants.StagedWorkItemStatus;
import com.solvovel.enterprise.backoffice.access.entities.StagedWorkItem;
import com.solvovel.enterprise.backoffice.access.entities.StagedWorkItemQuery;
import com.solvovel.enterprise.data.convergence.workflow.SubmitStagedWorkItemReq;
import com.solvovel.enterprise.data.convergence.workflow.staged.StagedWorkItemDetails;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.solvovel.flowcentral.workflow.data.WfItemAccessible;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Periodic;
import com.tcdng.unify.core.annotation.PeriodicType;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.criterion.Update;
import com.tcdng.unify.core.task.TaskMonitor;

import java.util.List;

/**
 * BackOffice work item staging service implementation.
 *
 */
@Transactional
@Component("enterprise-backoffice-workitemstagingservice")
public class BackOfficeWorkItemStagingServiceImpl extends AbstractBackOfficeMessagingModuleService
        implements BackOfficeWorkItemStagingService {

    /**
     * Name of the lock that keeps submission runs from overlapping.
     */
    private static final String SUBMISSION_SYNC = "os:backofficesubmission";

    /**
     * Cap on items submitted per run; for example 300 waiting items go out over three runs as 128,
     * 128 and 44.
     */
    private static final int SUBMISSION_LIMIT = 128;

    @Override
    public void createStagingWorkItem(WfItemAccessible item) throws UnifyException {
        StagedWorkItem stagedWorkItem = new StagedWorkItem();
        stagedWorkItem.setCorrelationId(generateCorrelationId());
        stagedWorkItem.setWorkRecId(item.getWorkRecId());
        stagedWorkItem.setExternalEventId(item.getExternalEventId());
        stagedWorkItem.setBranchCode(item.getBranchCode());
        stagedWorkItem.setDepartmentCode(item.getDepartmentCode());
        stagedWorkItem.setWfItemDesc(item.getWfItemDesc());
        stagedWorkItem.setPreferredWorkflowName(item.getPreferredWorkflowName());
        stagedWorkItem.setWorkflowName(item.getWorkflowName());
        stagedWorkItem.setStepName(item.getStepName());
        stagedWorkItem.setEntityName(item.getEntityName());
        stagedWorkItem.setStepOn(item.getStepOn());
        stagedWorkItem.setReminderOn(item.getReminderOn());
        stagedWorkItem.setExpectedOn(item.getExpectedOn());
        stagedWorkItem.setCriticalOn(item.getCriticalOn());
        stagedWorkItem.setState(item.getState());
        // This status is what makes the row eligible for submitStagedWorkItems.
        stagedWorkItem.setStatus(StagedWorkItemStatus.AWAITING_SUBMISSION);
        environment().create(stagedWorkItem);
    }

    @Periodic(PeriodicType.FASTER)
    public void submitStagedWorkItems(TaskMonitor taskMonitor) throws UnifyException {
        // When another run holds the lock this run does nothing and the waiting items are left for
        // a later run.
        if (tryGrabLock(SUBMISSION_SYNC)) {
            try {
                // Only ids are read first, lowest id first and capped at the limit; each row is
                // then loaded on its own inside the loop.
                List<Long> stagedIdList = environment()
                        .valueList(Long.class, "id",
                                new StagedWorkItemQuery().status(StagedWorkItemStatus.AWAITING_SUBMISSION).orderById()
                                        .setLimit(SUBMISSION_LIMIT));
                if (!stagedIdList.isEmpty()) {
                    logDebug("Submitting [{0}] staged work items...", stagedIdList.size());
                    // Built once and reused for every item, since it only sets the status.
                    Update submittedUpdate = new Update().add("status", StagedWorkItemStatus.SUBMITTED);
                    for (Long stagedId : stagedIdList) {
                        StagedWorkItem stagedWorkItem = environment().find(StagedWorkItem.class, stagedId);
                        StagedWorkItemDetails details = new StagedWorkItemDetails();
                        details.setId(stagedWorkItem.getId());
                        details.setWorkRecId(stagedWorkItem.getWorkRecId());
                        details.setExternalEventId(stagedWorkItem.getExternalEventId());
                        details.setCorrelationId(stagedWorkItem.getCorrelationId());
                        details.setBranchCode(stagedWorkItem.getBranchCode());
                        details.setDepartmentCode(stagedWorkItem.getDepartmentCode());
                        details.setWfItemDesc(stagedWorkItem.getWfItemDesc());
                        details.setPreferredWorkflowName(stagedWorkItem.getPreferredWorkflowName());
                        details.setWorkflowName(stagedWorkItem.getWorkflowName());
                        details.setStepName(stagedWorkItem.getStepName());
                        details.setEntityName(stagedWorkItem.getEntityName());
                        details.setState(stagedWorkItem.getState().toString());
                        details.setStepOn(stagedWorkItem.getStepOn());
                        details.setReminderOn(stagedWorkItem.getReminderOn());
                        details.setExpectedOn(stagedWorkItem.getExpectedOn());
                        details.setCriticalOn(stagedWorkItem.getCriticalOn());
                        // The message is sent before the status changes, so an item whose send
                        // throws keeps AWAITING_SUBMISSION and is chosen again on a later run.
                        sendAsynchronousMessageToHub(new SubmitStagedWorkItemReq(details));
                        environment().updateById(StagedWorkItem.class, stagedId, submittedUpdate);
                        // Committing after each item makes every SUBMITTED mark durable on its
                        // own, so a failure part way through keeps the items already sent marked.
                        commitTransactions();
                    }
                    logDebug("Staged work items successfully submitted.");
                }
            } finally {
                // Released in finally so an exception during submission does not leave the lock
                // held.
                releaseLock(SUBMISSION_SYNC);
            }
        }
    }

    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall install) throws UnifyException {

    }
}
