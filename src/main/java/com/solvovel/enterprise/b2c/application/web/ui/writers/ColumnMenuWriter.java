package com.solvovel.enterprise.b2c.application.web.ui.writers;

import com.solvovel.enterprise.b2c.application.web.ui.widgets.ColumnMenuWidget;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Writes;
import com.tcdng.unify.web.ui.widget.ResponseWriter;
import com.tcdng.unify.web.ui.widget.Widget;
import com.tcdng.unify.web.ui.widget.writer.AbstractControlWriter;

/**
 * Table column menu writer. Writes the menu's handle, the same vertical ellipsis the table writer
 * uses for row menus; the view's event handlers give it its action.
 */
@Writes(ColumnMenuWidget.class)
@Component("bc-columnmenu-writer")
public class ColumnMenuWriter extends AbstractControlWriter {

    @Override
    protected void doWriteStructureAndContent(ResponseWriter writer, Widget widget) throws UnifyException {
        writer.write("<span");
        writeTagAttributes(writer, widget);
        writer.write(">");
        writeFontIcon(writer, "ellipsis-vertical");
        writer.write("</span>");
    }
}
