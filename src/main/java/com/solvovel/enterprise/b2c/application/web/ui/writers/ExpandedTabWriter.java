/*
 * Writes an expanded tab sheet as stacked, captioned panels instead of switchable tabs. The
 * structure and behavior passes walk the same item list by index. In each pass the i-th tab widget
 * is bound to a new bean store over the i-th item before it is written. Captions come from the
 * sheet's tab definitions by that same index, so the sheet's definitions and the widget's items
 * have to line up one to one.
 */
package com.solvovel.enterprise.b2c.application.web.ui.writers;

import com.solvovel.enterprise.b2c.application.data.ExpandedTabSheet;
import com.solvovel.enterprise.b2c.application.web.ui.widgets.ExpandedTabWidget;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Writes;
import com.tcdng.unify.core.data.BeanValueStore;
import com.tcdng.unify.web.ui.widget.EventHandler;
import com.tcdng.unify.web.ui.widget.ResponseWriter;
import com.tcdng.unify.web.ui.widget.Widget;
import com.tcdng.unify.web.ui.widget.writer.AbstractControlWriter;

import java.util.List;

/**
 * Expanded tab widget writer. Writes every tab of the sheet one below the other, each with its
 * caption and its form or table bound to the tab's value object.
 */
@Writes(ExpandedTabWidget.class)
@Component("bc-expandedtab-writer")
public class ExpandedTabWriter extends AbstractControlWriter {

    @Override
    protected void doWriteStructureAndContent(ResponseWriter writer, Widget widget) throws UnifyException {
        ExpandedTabWidget expandedTabWidget = (ExpandedTabWidget) widget;
        writer.write("<div");
        writeTagAttributes(writer, expandedTabWidget);
        writer.write(">");
        ExpandedTabSheet tabSheet = expandedTabWidget.getTabSheet();
        if (tabSheet != null) {
            // When no tab sheet is bound, only the empty wrapper div is written. The loop bound
            // comes from the item count, not from the number of tab definitions.
            List<ExpandedTabSheet.ExpTabSheetItem> items = expandedTabWidget.getItems();
            for (int i = 0; i < items.size(); i++) {
                writer.write("<div class=\"bcexptab\">");
                writer.write("<div class=\"bcexptabcap\">");
                writer.writeWithHtmlEscape(resolveSessionMessage(tabSheet.getTabDef(i).getCaption()));
                writer.write("</div>");
                writer.write("<div class=\"bcexptabbdy\">");
                Widget chWidget = expandedTabWidget.getTabWidget(i);
                chWidget.setValueStore(new BeanValueStore(items.get(i)));
                writer.writeStructureAndContent(chWidget);
                // Registers the child under the expanded tab widget's id as a page alias, so the
                // child's fields go with that widget when it is posted.
                addPageAlias(expandedTabWidget.getId(), chWidget);
                writer.write("</div>");
                writer.write("</div>");
            }
        }

        writer.write("</div>");
    }

    @Override
    protected void doWriteBehavior(ResponseWriter writer, Widget widget, EventHandler[] handlers) throws UnifyException {
        super.doWriteBehavior(writer, widget, handlers);
        ExpandedTabWidget expandedTabWidget = (ExpandedTabWidget) widget;
        if (expandedTabWidget.getTabSheet() != null) {
            List<ExpandedTabSheet.ExpTabSheetItem> items = expandedTabWidget.getItems();
            for (int i = 0; i < items.size(); i++) {
                Widget chWidget = expandedTabWidget.getTabWidget(i);
                // The store is set again here, so this pass does not depend on whatever binding
                // the structure pass left on the child widget.
                chWidget.setValueStore(new BeanValueStore(items.get(i)));
                writer.writeBehavior(chWidget);
            }
        }
    }
}
