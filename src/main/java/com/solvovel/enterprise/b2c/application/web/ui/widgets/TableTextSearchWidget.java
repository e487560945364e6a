/*
 * Popup field whose bean is taken from the binding named by the mandatory popupBeanBinding
 * attribute and used as a TableSearch. Before the parent opens the popup, popup refreshes the
 * application's table with that bean's table and extra restriction. By default, the popup uses the
 * table search panel at a width of 620.
 */
package com.solvovel.enterprise.b2c.application.web.ui.widgets;

import com.solvovel.enterprise.b2c.application.data.TableSearch;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplAttribute;
import com.tcdng.unify.core.annotation.UplAttributes;

/**
 * Table text search widget.
 *
 */
@Component("bc-tablesearch")
@UplAttributes({ @UplAttribute(name = "buttonSymbol", type = String.class, defaultVal = "table"),
        @UplAttribute(name = "popupTitle", type = String.class, defaultVal = "$m{application.tablesearchpanel.title}"),
        @UplAttribute(name = "popupPanel", type = String.class, defaultVal = "bc-tablesearchpanel"),
        @UplAttribute(name = "popupBeanBinding", type = String.class, mandatory = true),
        @UplAttribute(name = "width", type = int.class, defaultVal = "620") })
public class TableTextSearchWidget extends AbstractDynamicPopupWindowField {

    @Override
    public void popup() throws UnifyException {
        // getDynBean must return a TableSearch here, or the cast fails.
        TableSearch tableSearch = (TableSearch) getDynBean();
        // The table update runs before super.popup so the panel opens on the updated table.
        application().updateTable(tableSearch.getTable(), tableSearch.getAdditionalRestriction());
        super.popup();
    }

    @Override
    protected Object getDynBean() throws UnifyException {
        return getValue(getUplAttribute(String.class, "popupBeanBinding"));
    }
}
