// Stand-in for the platform's dashboard slate widget: a control bound to a dashboard slate.
package com.solvovel.flowcentral.dashboard.web.widgets;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.web.ui.widget.AbstractControl;

/**
 * Dashboard slate widget.
 */
@Component("fc-dashboardslate")
public class DashboardSlateWidget extends AbstractControl {

    public DashboardSlate getDashboardSlate() throws UnifyException {
        return getValue(DashboardSlate.class);
    }
}
