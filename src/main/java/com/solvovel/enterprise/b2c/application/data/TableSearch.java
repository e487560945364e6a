/*
 * Holds the selection state for a search over a text entity table. It keeps the table, an optional
 * extra restriction and a refresh panel name. Choosing a row by index looks up that row's item id
 * through the table and raises the changed flag. The flag stays raised until a caller clears it
 * with setChanged(false).
 */
package com.solvovel.enterprise.b2c.application.data;

import com.tcdng.unify.core.criterion.Restriction;

/**
 * Table search.
 *
 */
public class TableSearch {

    private final TextEntityTable table;

    private final String refreshPanel;

    private final Restriction additionalRestriction;

    private Long selectedItemId;

    /**
     * Both constructors start this at -1, so it reads as "no row chosen" until setSelectedIndex
     * runs.
     */
    private int selectedIndex;

    private boolean changed;

    public TableSearch(TextEntityTable table, String refreshPanel) {
        this.table = table;
        this.additionalRestriction = null;
        this.refreshPanel = refreshPanel;
        this.selectedIndex = -1;
    }

    public TableSearch(TextEntityTable table, Restriction additionalRestriction, String refreshPanel) {
        this.table = table;
        this.additionalRestriction = additionalRestriction;
        this.refreshPanel = refreshPanel;
        this.selectedIndex = -1;
    }

    public TextEntityTable getTable() {
        return table;
    }

    public Restriction getAdditionalRestriction() {
        return additionalRestriction;
    }

    public String getRefreshPanel() {
        return refreshPanel;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * The table resolves the item id, so the index must be valid for the table's current rows.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        this.selectedItemId = table.getSelectedItemId(selectedIndex);
        changed = true;
    }

    public Long getSelectedItemId() {
        return selectedItemId;
    }

    /**
     * Sets only the id; the index and the changed flag are left as they were.
     */
    public void setSelectedItemId(Long selectedItemId) {
        this.selectedItemId = selectedItemId;
    }

    public boolean isWithAdditionalRestriction() {
        return additionalRestriction != null;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }
}
