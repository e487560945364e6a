package com.solvovel.enterprise.b2c.application.web.ui.writers;

import com.solvovel.enterprise.b2c.application.web.ui.widgets.HintsWidget;
import com.solvovel.enterprise.b2c.common.web.util.WidgetWriterUtils;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Writes;
import com.tcdng.unify.web.ui.widget.EventHandler;
import com.tcdng.unify.web.ui.widget.ResponseWriter;
import com.tcdng.unify.web.ui.widget.Widget;
import com.tcdng.unify.web.ui.widget.data.Hint;
import com.tcdng.unify.web.ui.widget.data.Hints;
import com.tcdng.unify.web.ui.widget.writer.AbstractWidgetWriter;

/**
 * User hints widget writer. Writes the hints of the current request in the same form as Unify's
 * hint response, and makes the widget the place where later hint responses are shown.
 */
@Writes(HintsWidget.class)
@Component("bc-hints-writer")
public class HintsWriter extends AbstractWidgetWriter {

    /**
     * Registers the aliases of the bux script functions that every front office writer calls.
     * Unify creates all writers when it starts its writer manager, before any page is written.
     */
    static {
        WidgetWriterUtils.registerJSAliases();
    }

    @Override
    protected void doWriteStructureAndContent(ResponseWriter writer, Widget widget) throws UnifyException {
        HintsWidget hintsWidget = (HintsWidget) widget;
        writer.write("<div");
        writeTagAttributes(writer, hintsWidget);
        writer.write(">");
        Hints hints = hintsWidget.getHints();
        if (hints != null && hints.isPresent()) {
            writer.write("<div class=\"ui-user-hint\">");
            for (Hint hint : hints.getHints()) {
                writer.write("<span class=\"ui-user-hint-bac\" style=\"border-color:").write(hint.getMode().normal())
                        .write(";background-color:").write(hint.getMode().light()).write(";\">");
                writer.writeWithHtmlEscape(hint.getMessage());
                writer.write("</span>");
            }
            writer.write("</div>");
        }

        writer.write("</div>");
    }

    @Override
    protected void doWriteBehavior(ResponseWriter writer, Widget widget, EventHandler[] handlers) throws UnifyException {
        super.doWriteBehavior(writer, widget, handlers);
        writer.beginFunction("bux.rigHints");
        writer.writeParam("pId", widget.getId());
        writer.endFunction();
    }
}
