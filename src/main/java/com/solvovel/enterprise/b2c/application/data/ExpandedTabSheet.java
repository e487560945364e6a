/*
 * Pairs an ExpandedTabSheetDef with a list of ExpTabSheetItem objects, one per tab, each holding a
 * value object and an int index. The tab count comes from the item list, while tab definitions
 * come from the def, and both are looked up by the same tabIndex.
 */
package com.solvovel.enterprise.b2c.application.data;

import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabDef;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;

import java.util.Collections;
import java.util.List;

/**
 * Expanded tab sheet.
 *
 */
public class ExpandedTabSheet {

    private ExpandedTabSheetDef expandedTabSheetDef;

    private List<ExpTabSheetItem> expTabSheetItemList;

    public ExpandedTabSheet(ExpandedTabSheetDef expandedTabSheetDef, List<ExpTabSheetItem> expTabSheetItemList) {
        this.expandedTabSheetDef = expandedTabSheetDef;
        // Collections.unmodifiableList gives a read-only view, so tabs cannot be changed through
        // this object, though later changes to the passed list still show through.
        this.expTabSheetItemList = Collections.unmodifiableList(expTabSheetItemList);
    }

    public ExpandedTabSheetDef getExpandedTabSheetDef() {
        return expandedTabSheetDef;
    }

    public List<ExpTabSheetItem> getExpTabSheetItemList() {
        return expTabSheetItemList;
    }
    
    /**
     * Delegates to the def, so it answers for indexes the def knows even if the item list is
     * shorter.
     */
    public ExpandedTabDef getTabDef(int tabIndex) {
        return expandedTabSheetDef.getTabDef(tabIndex);
    }
    
    public ExpTabSheetItem getExpTabSheetItem(int tabIndex) {
        return expTabSheetItemList.get(tabIndex);
    }

    public int getTabCount() {
        return expTabSheetItemList.size();
    }

    /**
     * Immutable pair of a value object and an int index, both fixed at construction.
     */
    public static class ExpTabSheetItem {
        private final Object valObject;

        private final int index;

        public ExpTabSheetItem(Object valObject, int index) {
            this.valObject = valObject;
            this.index = index;
        }

        public Object getValObject() {
            return valObject;
        }

        public int getIndex() {
            return index;
        }
    }
}
