// Stand-in for the Unify menu detection result that 4.1.6 lacks: the menu and menu item found for a path, and whether the user may use them.
package com.tcdng.unify.web.data;

/**
 * Menu detection information.
 * 
 */
public class MenuDetectInfo {

    private final String menu;

    private final String menuItem;

    private final boolean privileged;

    public MenuDetectInfo(String menu, String menuItem, boolean privileged) {
        this.menu = menu;
        this.menuItem = menuItem;
        this.privileged = privileged;
    }

    public String getMenu() {
        return menu;
    }

    public String getMenuItem() {
        return menuItem;
    }

    public boolean isPrivileged() {
        return privileged;
    }
}
