/*
 * Multi-control that lays out an ExpandedTabSheet as a list of items and keeps one external child
 * widget per tab definition. getTabSheet is where those children are synced with the current
 * value. Both getTabWidget and getItemList call it first, so the child widgets match whichever
 * sheet is bound when they run.
 */
package com.solvovel.enterprise.b2c.application.web.ui.widgets;

import com.solvovel.enterprise.b2c.application.data.ExpandedTabSheet;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabDef;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.web.ui.widget.AbstractItemListMultiControl;
import com.tcdng.unify.web.ui.widget.Widget;

import java.util.Collections;
import java.util.List;

/**
 * Expanded tab widget.
 * 
 *
 */
@Component("bc-expandedtab")
public class ExpandedTabWidget extends
        AbstractItemListMultiControl<ExpandedTabSheet.ExpTabSheetItem> {

    /**
     * Last sheet seen by getTabSheet, compared by identity to detect a new value.
     */
    private ExpandedTabSheet oldTabSheet;

    private Widget[] tabWidgets;

    public ExpandedTabWidget() {

    }

    public ExpandedTabSheet getTabSheet() throws UnifyException {
        ExpandedTabSheet tabSheet = getValue(ExpandedTabSheet.class);
        if (tabSheet != oldTabSheet) {
            ExpandedTabSheetDef oldTabSheetDef = oldTabSheet != null ? oldTabSheet.getExpandedTabSheetDef() : null;
            ExpandedTabSheetDef tabSheetDef = tabSheet != null ? tabSheet.getExpandedTabSheetDef() : null;
            // Children are rebuilt only when the sheet definition object changes. A new sheet with
            // the same definition keeps the existing widgets, and a null sheet removes them all
            // and leaves tabWidgets null.
            if (oldTabSheetDef != tabSheetDef) {
                removeAllExternalChildWidgets();
                tabWidgets = null;
                if (tabSheet != null) {
                    List<ExpandedTabDef> tabDefList = tabSheet.getExpandedTabSheetDef().getTabDefList();
                    // One widget is made per tab definition, in list order, from each tab type's
                    // renderer, so tab index 0 maps to the first definition.
                    tabWidgets = new Widget[tabDefList.size()];
                    for (int i = 0; i < tabWidgets.length; i++) {
                        ExpandedTabDef tabDef = tabDefList.get(i);
                        tabWidgets[i] = addExternalChildWidget(tabDef.getTabType().renderer());
                    }
                }
            }
            oldTabSheet = tabSheet;
        }

        return tabSheet;
    }

    public Widget getTabWidget(int tabIndex) throws UnifyException {
        ExpandedTabSheet tabSheet = getTabSheet();
        if (tabSheet != null) {
            return tabWidgets[tabIndex];
        }

        return null;
    }

    protected void doOnPageConstruct() throws UnifyException {
    }

    protected List<ExpandedTabSheet.ExpTabSheetItem> getItemList() throws UnifyException {
        ExpandedTabSheet tabSheet = getTabSheet();
        return tabSheet != null ? tabSheet.getExpTabSheetItemList() : Collections.emptyList();
    }
}
