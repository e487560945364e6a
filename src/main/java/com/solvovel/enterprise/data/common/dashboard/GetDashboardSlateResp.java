/*
 * Returns a dashboard slate to a messaging caller as two strings, HTML markup and a script, set
 * together through the two-argument constructor or one at a time through the setters.
 */
package com.solvovel.enterprise.data.common.dashboard;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * Get dashboard slate response.
 * 
 */
public class GetDashboardSlateResp extends BaseOSMessagingResp {

    private String html;

    private String script;

    public GetDashboardSlateResp(String html, String script) {
        this.html = html;
        this.script = script;
    }

    /**
     * Leaves html and script null until they are set.
     */
    public GetDashboardSlateResp() {
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getScript() {
        return script;
    }

    public void setScript(String script) {
        this.script = script;
    }
}
