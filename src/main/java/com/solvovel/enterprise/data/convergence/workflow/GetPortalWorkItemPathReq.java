/*
 * Carries the lookup keys for a portal work item path request: step, application, workflow, entity
 * and external event id. The constructor fixes how every instance is routed, so callers only fill
 * the fields through the setters before sending.
 */
package com.solvovel.enterprise.data.convergence.workflow;

import com.solvovel.enterprise.data.convergence.constants.ConvergenceProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.solvovel.flowcentral.messaging.os.data.constants.OSMessagingFunction;

/**
 * Get portal work item path request.
 * 
 */
public class GetPortalWorkItemPathReq extends BaseOSMessagingReq {

    private String stepName;

    private String applicationName;

    private String workflowName;

    private String entity;

    /**
     * Boxed Long, so it stays null until set rather than reading as zero.
     */
    private Long externalEventId;

    /**
     * Passes the work item URL processor name to the base request and tags it with the workspace
     * messaging function. Every request built here is addressed the same way.
     */
    public GetPortalWorkItemPathReq() {
        super(ConvergenceProcessorNameConstants.GET_WORKITEM_URL_PROCESSOR);
        setFunction(OSMessagingFunction.WORKSPACE);
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getWorkflowName() {
        return workflowName;
    }

    public void setWorkflowName(String workflowName) {
        this.workflowName = workflowName;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public Long getExternalEventId() {
        return externalEventId;
    }

    public void setExternalEventId(Long externalEventId) {
        this.externalEventId = externalEventId;
    }
}
