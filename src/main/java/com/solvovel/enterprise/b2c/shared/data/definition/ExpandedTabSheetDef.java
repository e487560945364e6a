/*
 * Holds an ordered, unmodifiable list of ExpandedTabDef entries together with a version number.
 * The Builder takes the version number up front, appends tabs in call order and wraps the list on
 * build. getTabDef reads the list by zero-based index.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import com.tcdng.unify.core.util.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Expanded tab sheet definition: the tabs shown beneath a record, in the order added.
 * 
 */
public class ExpandedTabSheetDef {

    private List<ExpandedTabDef> tabDefList;

    private long versionNo;

    private ExpandedTabSheetDef(List<ExpandedTabDef> tabDefList, long versionNo) {
        this.tabDefList = tabDefList;
        this.versionNo = versionNo;
    }

    public List<ExpandedTabDef> getTabDefList() {
        return tabDefList;
    }

    /**
     * An index outside zero to size minus one throws IndexOutOfBoundsException from the list.
     */
    public ExpandedTabDef getTabDef(int index) {
        return tabDefList.get(index);
    }

    /**
     * False when the sheet has no tabs.
     */
    public boolean isWithTabDefs() {
        return !DataUtils.isBlank(tabDefList);
    }

    public long getVersionNo() {
        return versionNo;
    }

    public static Builder newBuilder(long versionNo) {
        return new Builder(versionNo);
    }

    public static class Builder {

        private List<ExpandedTabDef> tabDefList;

        private long versionNo;

        public Builder(long versionNo) {
            this.tabDefList = new ArrayList<ExpandedTabDef>();
            this.versionNo = versionNo;
        }

        public Builder addTabDef(ExpandedTabDef expandedTabDef) {
            // There is no null or duplicate check, so the same tab may be added twice.
            tabDefList.add(expandedTabDef);
            return this;
        }

        public ExpandedTabSheetDef build() {
            return new ExpandedTabSheetDef(DataUtils.unmodifiableList(tabDefList), versionNo);
        }
    }
}
