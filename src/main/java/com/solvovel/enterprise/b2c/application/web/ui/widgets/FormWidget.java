/*
 * Builds and caches one child widget for each defined field of a bound form, arranged by section,
 * column and row. getForm compares the bound form by reference with the last one it saw. When they
 * differ, it removes all external children and rebuilds the grid from the form definition.
 * getWidgetItem reads from that grid, so getForm must run first, because the grid is unset until
 * then.
 */
package com.solvovel.enterprise.b2c.application.web.ui.widgets;

import com.solvovel.enterprise.b2c.application.data.AbstractForm;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.enterprise.b2c.shared.data.definition.FormFieldDef;
import com.solvovel.enterprise.b2c.shared.data.definition.FormSectionDef;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.web.ui.widget.AbstractMultiControl;
import com.tcdng.unify.web.ui.widget.Widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Form widget.
 *
 */
@Component("bc-form")
public class FormWidget extends AbstractMultiControl {

    /**
     * Grid indexed by section, then column, then row. Empty slots hold null so positions stay
     * aligned with the section layout.
     */
    private List<List<List<WidgetItem>>> widgetItems;

    /**
     * Last form the grid was built for. It is compared by reference, so a distinct but equal form
     * still causes a rebuild.
     */
    private AbstractForm<?> oldForm;

    public AbstractForm<?> getForm() throws UnifyException {
        AbstractForm<?> form = getValue(AbstractForm.class);
        if (form != oldForm) {
            removeAllExternalChildWidgets();
            // A null form leaves an empty grid and no external children.
            widgetItems = Collections.emptyList();
            if (form != null) {
                widgetItems = new ArrayList<List<List<WidgetItem>>>();
                FormDef formDef = form.getFormDef();
                for (FormSectionDef formSectionDef : formDef.getSections()) {
                    List<List<WidgetItem>> _widgetItems = new ArrayList<List<WidgetItem>>();
                    final int rows = formSectionDef.getRows();
                    final int cols = formSectionDef.getColumns();
                    // Columns form the outer loop, so each inner list holds one column's rows; a
                    // section with 2 rows and 3 columns yields 3 lists of 2 entries.
                    for (int col = 0; col < cols; col++) {
                        List<WidgetItem> __widgetItems = new ArrayList<WidgetItem>();
                        for (int row = 0; row < rows; row++) {
                            FormFieldDef formFieldDef = formSectionDef.getFieldDef(row, col);
                            if (formFieldDef != null) {
                                StringBuilder renderer = new StringBuilder();
                                // The descriptor is the field's widget text followed by a binding
                                // to its field name; for example, ui-text with field name gives
                                // ui-text binding:name.
                                renderer.append(formFieldDef.getWidget()).append(" binding:")
                                        .append(formFieldDef.getFieldName());
                                WidgetItem widgetItem = new WidgetItem(formFieldDef.getFieldName(),
                                        addExternalChildWidget(renderer.toString()));
                                __widgetItems.add(widgetItem);
                            } else {
                                __widgetItems.add(null);
                            }
                        }

                        _widgetItems.add(__widgetItems);
                    }

                    widgetItems.add(_widgetItems);
                }
            }
            oldForm = form;
        }

        return form;
    }

    public WidgetItem getWidgetItem(int section, int row, int col) throws UnifyException {
        // Arguments come in row, column order but the grid stores columns first, so (0, 1, 2)
        // reads section 0, column 2, row 1. Indexes outside the built grid throw.
        return widgetItems.get(section).get(col).get(row);
    }

    @Override
    protected void doOnPageConstruct() throws UnifyException {
    }

    public static class WidgetItem {

        private final String fieldName;

        private final Widget widget;

        public WidgetItem(String fieldName, Widget widget) {
            this.fieldName = fieldName;
            this.widget = widget;
        }

        public String getFieldName() {
            return fieldName;
        }

        public Widget getWidget() {
            return widget;
        }
    }
}
