// Stand-in for the Unify menu detection result that 4.1.6 lacks: the menu and menu item found for a path.
package com.tcdng.unify.web.data;

/**
 * Menu detection information.
 * 
 */
public class MenuDetectInfo {

    private final String menu;

    private final String menuItem;

    public MenuDetectInfo(String menu, String menuItem, boolean privileged) {
        this.menu = menu;
        this.menuItem = menuItem;
    }

    public String getMenu() {
        return menu;
    }

    public String getMenuItem() {
        return menuItem;
    }

}
