/*
 * Three ways a table can offer actions: by multi-selection, by buttons or by a menu, each with its
 * own boolean test.
 */
package com.solvovel.enterprise.b2c.shared.data;

/**
 * Table action mode
 *
 */
public enum TableActionMode {

    MULTISELECT, BUTTON, MENU;

    public boolean isMultiSelect() {
        return MULTISELECT.equals(this);
    }

    public boolean isButton() {
        return BUTTON.equals(this);
    }

    public boolean isMenu() {
        return MENU.equals(this);
    }

}
