/*
 * Renders a media table widget as an HTML grid of image cells inside an outer div, and adds the
 * base table writer's pagination header, footer and client behaviour when the widget asks for
 * pagination. doWriteStructureAndContent builds the markup from the table's items, and
 * doWriteBehavior adds the pagination script after the inherited behaviour. Both methods read the
 * same table from the widget and do no table work when it is null.
 */
package com.solvovel.enterprise.b2c.application.web.ui.writers;

import com.solvovel.enterprise.b2c.application.data.MediaEntityTable;
import com.solvovel.enterprise.b2c.application.web.ui.widgets.ImageTableWidget;
import com.solvovel.enterprise.b2c.shared.data.MediaEntity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Writes;
import com.tcdng.unify.core.constant.MimeType;
import com.tcdng.unify.web.ui.widget.EventHandler;
import com.tcdng.unify.web.ui.widget.ResponseWriter;
import com.tcdng.unify.web.ui.widget.Widget;

import java.util.List;

/**
 * Image table widget writer. Writes the images in rows of the widget's column count, each fetched
 * through the table's streamer by the item name and captioned with that name. Image ids are the
 * widget id plus the item index, so the view's event handlers, written once per item, send the
 * item index as the request target.
 */
@Writes(ImageTableWidget.class)
@Component("bc-imagetable-writer")
public class ImageTableWriter extends AbstractTableWriter {

    @Override
    protected void doWriteStructureAndContent(ResponseWriter writer, Widget widget) throws UnifyException {
        ImageTableWidget tableWidget = (ImageTableWidget) widget;
        writer.write("<div");
        writeTagAttributes(writer, tableWidget);
        writer.write(">");
        MediaEntityTable table = tableWidget.getTable();
        // With no table, only the empty outer div is written: no pagination header, grid or
        // footer.
        if (table != null) {
            if (tableWidget.isPagination()) {
                doWritePaginationHeader(writer, tableWidget, table);
            }

            writer.write("<table class=\"bcimgtbl\">");
            List<?> items = table.getItems();
            if (items != null) {
                final String id = tableWidget.getId();
                // Clamps the column count to at least one, which keeps the modulo and the width
                // division below from dividing by zero or going negative.
                final int columns = Math.max(1, tableWidget.getColumns());
                final int len = items.size();
                for (int i = 0; i < len; i++) {
                    // A row opens at every index that is a multiple of the column count, so with 3
                    // columns rows open at items 0, 3, 6 and so on.
                    if (i % columns == 0) {
                        writer.write("<tr>");
                    }

                    MediaEntity item = (MediaEntity) items.get(i);
                    // Integer division gives each cell an equal whole percentage, so 3 columns
                    // give 33% each and the row leaves 1% unused.
                    writer.write("<td style=\"width:").write(100 / columns).write("%;\">");
                    writer.write("<div id=\"").write(id).write(i).write("\" class=\"bcimgitem\">");
                    writer.write("<img src=\"");
                    // The image source is a streamer URL built from the table's streamer and the
                    // item name, typed as an image, so that streamer serves the image bytes.
                    writer.writeStreamerContextURL(MimeType.IMAGE, table.getStreamer(), item.getName());
                    writer.write("\">");
                    writer.write("<div class=\"bcimgname\">");
                    writer.writeWithHtmlEscape(item.getName());
                    writer.write("</div>");
                    writer.write("</div>");
                    writer.write("</td>");
                    // A row closes after its last column or after the final item, so 5 items in 3
                    // columns close rows at items 2 and 4, and the short second row gets no
                    // padding cells.
                    if (i % columns == columns - 1 || i == len - 1) {
                        writer.write("</tr>");
                    }
                }
            }
            writer.write("</table>");

            if (tableWidget.isPagination()) {
                doWritePaginationFooter(writer, tableWidget.getId(), table);
            }
        }

        writer.write("</div>");
    }

    @Override
    protected void doWriteBehavior(ResponseWriter writer, Widget widget, EventHandler[] handlers) throws UnifyException {
        // Inherited behaviour is written first; pagination wiring is added only when a table
        // exists and pagination is on, the same conditions under which the markup above was
        // written.
        super.doWriteBehavior(writer, widget, handlers);
        ImageTableWidget tableWidget = (ImageTableWidget) widget;
        MediaEntityTable table = tableWidget.getTable();
        if (table != null && tableWidget.isPagination()) {
            doWritePaginationBehavior(writer, tableWidget.getId(), tableWidget.getContainerId(), table);
        }
    }
}
