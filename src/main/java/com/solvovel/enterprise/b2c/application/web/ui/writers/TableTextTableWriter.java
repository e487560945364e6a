/*
 * Renders a text entity table widget as an HTML table inside an outer div, with a header row of
 * column captions and one body row per item, all laid out by the table's definition.
 * doWriteStructureAndContent writes the pagination header and footer around the table when
 * pagination is on. doWriteBehavior adds the matching pagination script after the inherited
 * behaviour; both methods skip table work when the widget has no table.
 */
package com.solvovel.enterprise.b2c.application.web.ui.writers;

import com.solvovel.enterprise.b2c.application.data.TextEntityTable;
import com.solvovel.enterprise.b2c.application.web.ui.widgets.TableTextTableWidget;
import com.solvovel.enterprise.b2c.shared.data.definition.TableDef;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Writes;
import com.tcdng.unify.core.data.BeanValueStore;
import com.tcdng.unify.core.data.ValueStore;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.web.ui.widget.EventHandler;
import com.tcdng.unify.web.ui.widget.ResponseWriter;
import com.tcdng.unify.web.ui.widget.Widget;

import java.util.List;

/**
 * Table text table widget writer. Writes one row per text item with the table's column values as
 * text. Row ids are the widget id plus the row index, so the view's event handlers, written once
 * per row, send the row index as the request target.
 */
@Writes(TableTextTableWidget.class)
@Component("bc-tabletexttable-writer")
public class TableTextTableWriter extends AbstractTableWriter {

    @Override
    protected void doWriteStructureAndContent(ResponseWriter writer, Widget widget) throws UnifyException {
        TableTextTableWidget tableWidget = (TableTextTableWidget) widget;
        writer.write("<div");
        writeTagAttributes(writer, tableWidget);
        writer.write(">");
        TextEntityTable table = tableWidget.getTable();
        if (table != null) {
            final TableDef tableDef = table.getTableDef();
            // The definition's column count drives both the header loop and each row's loop, so
            // every row has exactly as many cells as the header.
            final int columns = tableDef.getColumnCount();
            if (tableWidget.isPagination()) {
                doWritePaginationHeader(writer, tableWidget, table);
            }

            writer.write("<table class=\"bctxttbl\">");
            writer.write("<thead><tr>");
            for (int col = 0; col < columns; col++) {
                // Each header cell takes its width percentage from the definition; its caption is
                // a session message key that is resolved and then escaped before it is written.
                writer.write("<th style=\"width:").write(tableDef.getWidth(col)).write("%;\">");
                writer.writeWithHtmlEscape(resolveSessionMessage(tableDef.getColumnDef(col).getCaption()));
                writer.write("</th>");
            }
            writer.write("</tr></thead>");

            writer.write("<tbody>");
            List<?> items = table.getItems();
            // A null item list, like an empty one, still leaves the header row and an empty tbody.
            if (items != null) {
                final String id = tableWidget.getId();
                for (int row = 0; row < items.size(); row++) {
                    writer.write("<tr id=\"").write(id).write(row).write("\" class=\"bctxtrow\">");
                    // Each item is wrapped in a bean value store, so cell values are read by the
                    // column definition's field name rather than by position.
                    ValueStore valueStore = new BeanValueStore(items.get(row));
                    for (int col = 0; col < columns; col++) {
                        writer.write("<td>");
                        // Each value is converted to a string, and a null result leaves the cell
                        // empty instead of writing any text into it.
                        String value = DataUtils.convert(String.class,
                                valueStore.retrieve(tableDef.getColumnDef(col).getFieldName()));
                        if (value != null) {
                            writer.writeWithHtmlEscape(value);
                        }
                        writer.write("</td>");
                    }
                    writer.write("</tr>");
                }
            }
            writer.write("</tbody>");
            writer.write("</table>");

            if (tableWidget.isPagination()) {
                doWritePaginationFooter(writer, tableWidget.getId(), table);
            }
        }

        writer.write("</div>");
    }

    @Override
    protected void doWriteBehavior(ResponseWriter writer, Widget widget, EventHandler[] handlers) throws UnifyException {
        super.doWriteBehavior(writer, widget, handlers);
        TableTextTableWidget tableWidget = (TableTextTableWidget) widget;
        TextEntityTable table = tableWidget.getTable();
        // The pagination script is added only under the same conditions that wrote the pagination
        // header and footer.
        if (table != null && tableWidget.isPagination()) {
            doWritePaginationBehavior(writer, tableWidget.getId(), tableWidget.getContainerId(), table);
        }
    }
}
