// Stand-in for the Unify indented select item that 4.1.6 lacks: a selectable list item.
package com.tcdng.unify.core.data;

import com.tcdng.unify.common.data.Listable;

/**
 * Indented select information.
 * 
 */
public class IndentedSelectInfo implements Listable {

    private String code;

    private String description;

    private boolean selected;

    /**
     * This stub drops the indent argument, which Unify's class keeps for each item.
     */
    public IndentedSelectInfo(String code, String description, int indent, boolean selected) {
        this.code = code;
        this.description = description;
        this.selected = selected;
    }

    @Override
    public String getListKey() {
        return code;
    }

    @Override
    public String getListDescription() {
        return description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
