// Stand-in for the platform's dashboard slate page bean: holds the slate the dashboard slate page shows.
package com.solvovel.flowcentral.dashboard.web.controllers;

import com.solvovel.flowcentral.dashboard.web.widgets.DashboardSlate;
import com.tcdng.unify.web.ui.AbstractPageBean;

/**
 * Dashboard slate page bean.
 */
public class DashboardSlatePageBean extends AbstractPageBean {

    private DashboardSlate dashboardSlate;

    public DashboardSlate getDashboardSlate() {
        return dashboardSlate;
    }

    public void setDashboardSlate(DashboardSlate dashboardSlate) {
        this.dashboardSlate = dashboardSlate;
    }
}
