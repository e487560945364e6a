/*
 * Contract for the convergence access operations that this module's processors call: processing
 * staged work items, recording and looking up case attachment file signatures, and finding a
 * portal work item path.
 */
package com.solvovel.enterprise.convergence.access.business;

import com.solvovel.enterprise.backoffice.common.business.BackOfficeFlowCentralService;
import com.solvovel.enterprise.data.convergence.workflow.staged.StagedWorkItemDetails;
import com.tcdng.unify.core.UnifyException;

import java.util.Optional;

/**
 * Convergence access module service.
 */
public interface ConvergenceAccessModuleService extends BackOfficeFlowCentralService {

    void processStagedWorkItem(String originSource, StagedWorkItemDetails stagedWorkItemDetails) throws UnifyException;

    void updateCaseAttachmentFileSignature(String source, String reportConfigName, Long workRecId,
            String fileSignature, String filename, String filesize) throws UnifyException;

    /**
     * An empty result means no signature was found; GetWorkItemAttachmentProcessor turns it into
     * its attachment-not-found error response.
     */
    Optional<String> getUnresolvedCaseAttachmentFileSignature(Long workRecId, String workflowName, String serviceId, String attachment) throws UnifyException;
    
    /**
     * An empty result means no path; GetPortalWorkItemPathProcessor then replies with a response
     * that carries no path.
     */
    Optional<String> getPortalWorkItemPath(String originSource, String stepName, String applicationName,
            String workflowName, String entityName, Long externalEventId) throws UnifyException;

}
