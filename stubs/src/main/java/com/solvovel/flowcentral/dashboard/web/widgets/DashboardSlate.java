// Stand-in for the platform's dashboard slate: the dashboard and selected option that the slate widget shows.
package com.solvovel.flowcentral.dashboard.web.widgets;

import com.solvovel.flowcentral.dashboard.data.DashboardDef;

/**
 * Dashboard slate.
 */
public class DashboardSlate {

    private final DashboardDef dashboardDef;

    private final String selOption;

    public DashboardSlate(DashboardDef dashboardDef, String selOption) {
        this.dashboardDef = dashboardDef;
        this.selOption = selOption;
    }

    public DashboardDef getDashboardDef() {
        return dashboardDef;
    }

    public String getSelOption() {
        return selOption;
    }
}
