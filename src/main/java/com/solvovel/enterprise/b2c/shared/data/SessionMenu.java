/*
 * Pairs the menu shown in the menu bar with the list of items for the current session, both set at
 * construction and returned as given.
 */
package com.solvovel.enterprise.b2c.shared.data;

import java.util.List;

/**
 * Represents menu bar and session items.
 *
 */
public class SessionMenu {

    private Menu menu;

    private List<MenuItem> sessionItems;

    public SessionMenu(Menu menu, List<MenuItem> sessionItems) {
        this.menu = menu;
        this.sessionItems = sessionItems;
    }

    public Menu getMenu() {
        return menu;
    }

    public List<MenuItem> getSessionItems() {
        return sessionItems;
    }

}
