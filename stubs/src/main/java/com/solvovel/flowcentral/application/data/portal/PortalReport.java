// Stand-in for the platform's portal report: a bean the back office copies into its portal registration.
package com.solvovel.flowcentral.application.data.portal;

import java.util.List;

/**
 * Portal report.
 */
public class PortalReport {

    private String name;

    private String description;

    private String title;

    private List<PortalReportParam> params;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PortalReportParam> getParams() {
        return params;
    }

    public void setParams(List<PortalReportParam> params) {
        this.params = params;
    }
}
