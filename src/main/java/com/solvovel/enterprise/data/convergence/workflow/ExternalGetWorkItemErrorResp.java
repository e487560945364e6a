/*
 * Response message carrying an error trace and the time it was recorded, or else a plain status
 * reply built from a base response code and message.
 */
package com.solvovel.enterprise.data.convergence.workflow;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

import java.util.Date;

/**
 * Convergence get work item error response.
 *
 */
public class ExternalGetWorkItemErrorResp extends BaseOSMessagingResp {

    private String errorTrace;

    private Date errorOn;

    /**
     * Status-only reply: errorTrace and errorOn stay null.
     */
    public ExternalGetWorkItemErrorResp(String responseCode, String responseMessage) {
        super(responseCode, responseMessage);
    }

    /**
     * Fills only the error fields; the base part is set by the implicit call to the base
     * no-argument constructor.
     */
    public ExternalGetWorkItemErrorResp(String errorTrace, Date errorOn) {
        this.errorTrace = errorTrace;
        this.errorOn = errorOn;
    }

    public ExternalGetWorkItemErrorResp() {
        
    }

    public String getErrorTrace() {
        return errorTrace;
    }

    public void setErrorTrace(String errorTrace) {
        this.errorTrace = errorTrace;
    }

    public Date getErrorOn() {
        return errorOn;
    }

    public void setErrorOn(Date errorOn) {
        this.errorOn = errorOn;
    }
    
}
