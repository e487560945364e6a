/*
 * Popup panel for table search, bound to its UPL layout, whose value is a TableSearch bean. The
 * search action requeries the bean's table through the application service with the bean's
 * additional restriction. The select action stores the chosen row on the bean and then closes the
 * popup.
 */
package com.solvovel.enterprise.b2c.application.web.ui.panels;

import com.solvovel.enterprise.b2c.application.data.TableSearch;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.web.annotation.Action;

/**
 * Table search panel.
 * 
 *
 */
@Component("bc-tablesearchpanel")
@UplBinding("web/application/upl/fo/tablesearchpanel.upl")
public class TableSearchPanel extends AbstractB2CStandalonePanel {

    public TableSearchPanel() {

    }

    @Action
    public void search() throws UnifyException {
        final TableSearch _tableSearch = getTableSearch();
        application().updateTable(_tableSearch.getTable(), _tableSearch.getAdditionalRestriction());
    }

    @Action
    public void select() throws UnifyException {
        // The clicked row index arrives as the request target and is saved on the bean unchanged,
        // before the popup closes.
        final int selected = getRequestTarget(int.class);
        final TableSearch _tableSearch = getTableSearch();
        _tableSearch.setSelectedIndex(selected);
        // A non-blank refresh panel name is redrawn together with hiding the popup. The early
        // return avoids a second hide command.
        if (!StringUtils.isBlank(_tableSearch.getRefreshPanel())) {
            commandRefreshPanelsAndHidePopup(new String[] { _tableSearch.getRefreshPanel() });
            return;
        }

        commandHidePopup();
    }

    protected TableSearch getTableSearch() throws UnifyException {
        return getValue(TableSearch.class);
    }
}
