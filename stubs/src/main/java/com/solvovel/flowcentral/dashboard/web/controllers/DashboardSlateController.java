// Stand-in for the platform's dashboard slate controller: the page whose slate widget renders a dashboard.
package com.solvovel.flowcentral.dashboard.web.controllers;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.web.ui.AbstractPageController;

/**
 * Dashboard slate controller.
 */
@Component("/application/dashboardslate")
@UplBinding("web/dashboard/upl/dashboardslate.upl")
public class DashboardSlateController extends AbstractPageController<DashboardSlatePageBean> {

    public DashboardSlateController() {
        super(DashboardSlatePageBean.class);
    }

    @Override
    public <U> U getPageWidgetByShortName(Class<U> clazz, String shortName) throws UnifyException {
        return super.getPageWidgetByShortName(clazz, shortName);
    }
}
