// Stand-in for the platform's workflow error trace: the error a work item stopped on, if any.
package com.solvovel.flowcentral.workflow.data;

import java.util.Date;

/**
 * Workflow error trace.
 */
public class WfErrorTrace {

    public static final WfErrorTrace EMPTY = new WfErrorTrace(null, null);

    private final String errorTrace;

    private final Date errorOn;

    public WfErrorTrace(String errorTrace, Date errorOn) {
        this.errorTrace = errorTrace;
        this.errorOn = errorOn;
    }

    public String getErrorTrace() {
        return errorTrace;
    }

    public Date getErrorOn() {
        return errorOn;
    }

    public boolean isPresent() {
        return errorTrace != null;
    }
}
