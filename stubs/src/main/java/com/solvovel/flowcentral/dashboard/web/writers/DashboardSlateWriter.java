// Stand-in for the platform's dashboard slate writer: writes a dashboard's description and selected option.
package com.solvovel.flowcentral.dashboard.web.writers;

import com.solvovel.flowcentral.dashboard.web.widgets.DashboardSlate;
import com.solvovel.flowcentral.dashboard.web.widgets.DashboardSlateWidget;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Writes;
import com.tcdng.unify.web.ui.widget.ResponseWriter;
import com.tcdng.unify.web.ui.widget.Widget;
import com.tcdng.unify.web.ui.widget.writer.AbstractControlWriter;

/**
 * Dashboard slate writer.
 */
@Writes(DashboardSlateWidget.class)
@Component("fc-dashboardslate-writer")
public class DashboardSlateWriter extends AbstractControlWriter {

    @Override
    protected void doWriteStructureAndContent(ResponseWriter writer, Widget widget) throws UnifyException {
        DashboardSlateWidget dashboardSlateWidget = (DashboardSlateWidget) widget;
        DashboardSlate dashboardSlate = dashboardSlateWidget.getDashboardSlate();
        writer.write("<div");
        writeTagAttributesWithTrailingExtraStyleClass(writer, dashboardSlateWidget, "fc-dslate");
        writer.write(">");
        if (dashboardSlate != null) {
            writer.write("<div class=\"fc-dslate-title\">");
            writer.writeWithHtmlEscape(dashboardSlate.getDashboardDef().getDescription());
            writer.write("</div>");
            String optionLabel = dashboardSlate.getDashboardDef().getOptionLabel(dashboardSlate.getSelOption());
            if (optionLabel != null) {
                writer.write("<div class=\"fc-dslate-option\">");
                writer.writeWithHtmlEscape(optionLabel);
                writer.write("</div>");
            }
        }

        writer.write("</div>");
    }
}
