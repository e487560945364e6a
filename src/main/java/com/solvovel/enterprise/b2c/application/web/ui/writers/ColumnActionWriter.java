/*
 * Writes a column action widget as a single span that carries the widget's tag attributes and
 * holds only a font icon, with no caption text.
 */
package com.solvovel.enterprise.b2c.application.web.ui.writers;

import com.solvovel.enterprise.b2c.application.web.ui.widgets.ColumnActionWidget;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Writes;
import com.tcdng.unify.web.ui.widget.ResponseWriter;
import com.tcdng.unify.web.ui.widget.Widget;
import com.tcdng.unify.web.ui.widget.writer.AbstractControlWriter;

/**
 * Column action writer. Writes the action's icon; the view's event handlers give it its action.
 */
@Writes(ColumnActionWidget.class)
@Component("bc-columnaction-writer")
public class ColumnActionWriter extends AbstractControlWriter {

    @Override
    protected void doWriteStructureAndContent(ResponseWriter writer, Widget widget) throws UnifyException {
        ColumnActionWidget columnActionWidget = (ColumnActionWidget) widget;
        writer.write("<span");
        writeTagAttributes(writer, columnActionWidget);
        writer.write(">");
        // The icon name comes from the widget, so each action can show its own symbol, unlike the
        // fixed ellipsis written by the column menu writer.
        writeFontIcon(writer, columnActionWidget.getIcon());
        writer.write("</span>");
    }
}
