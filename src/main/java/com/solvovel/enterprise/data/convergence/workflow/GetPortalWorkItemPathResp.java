/*
 * Response message that returns a work item path, or a status reply built from a base response
 * code and message.
 */
package com.solvovel.enterprise.data.convergence.workflow;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * Get portal work item path response.
 *
 */
public class GetPortalWorkItemPathResp extends BaseOSMessagingResp {

    private String workItemPath;

    public GetPortalWorkItemPathResp(String responseCode, String responseMessage) {
        super(responseCode, responseMessage);
    }

    /**
     * Sets only the path; the base part comes from the implicit base no-argument constructor.
     */
    public GetPortalWorkItemPathResp(String workItemPath) {
        this.workItemPath = workItemPath;
    }
    
    public GetPortalWorkItemPathResp() {
        
    }

    public String getWorkItemPath() {
        return workItemPath;
    }

    public void setWorkItemPath(String workItemPath) {
        this.workItemPath = workItemPath;
    }
    
}
