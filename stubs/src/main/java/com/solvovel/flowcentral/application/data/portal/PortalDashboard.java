// Stand-in for the platform's portal dashboard: a bean the back office copies into its portal registration.
package com.solvovel.flowcentral.application.data.portal;

import java.util.List;

/**
 * Portal dashboard.
 */
public class PortalDashboard {

    private String name;

    private String description;

    private List<PortalDashboardOption> options;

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

    public List<PortalDashboardOption> getOptions() {
        return options;
    }

    public void setOptions(List<PortalDashboardOption> options) {
        this.options = options;
    }
}
