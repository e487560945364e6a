/*
 * Dialog panel for picking rows from the table widget named assignTable, bound to its UPL layout.
 * Its apply action only hides the popup.
 */
package com.solvovel.enterprise.b2c.application.web.ui.panels;

import com.solvovel.enterprise.b2c.application.web.ui.widgets.AbstractTableWidget;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.ui.widget.panel.AbstractDialogPanel;

/**
 * Popup select panel.
 * 
 *
 */
@Component("bc-selectdialogpanel")
@UplBinding("web/application/upl/fo/selectdialogpanel.upl")
public class SelectDialogPanel extends AbstractDialogPanel {

    public SelectDialogPanel() {

    }

	@Override
    public void switchState() throws UnifyException {
		super.switchState();
    	// The assignTable widget must exist in the layout, because its result is used without a
    	// null check. The apply button shows only in button multi-select mode.
    	AbstractTableWidget tableWidget = getWidgetByShortName(AbstractTableWidget.class, "assignTable");
    	setVisible("applyBtn", tableWidget.isButtonMultiSelect());
    }
    
    @Action
    public void apply() throws UnifyException {
        commandHidePopup();
    }
}
