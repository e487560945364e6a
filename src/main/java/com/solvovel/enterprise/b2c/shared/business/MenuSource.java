/*
 * Declares a menu lookup contract on top of MenuDetector: menus listed or fetched by code,
 * per-session menus and tiles keyed by menu code, plus a change signal.
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.solvovel.enterprise.b2c.shared.data.Menu;
import com.solvovel.enterprise.b2c.shared.data.SessionMenu;
import com.solvovel.enterprise.b2c.shared.data.TileDef;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.web.http.MenuDetector;

import java.util.List;

/**
 * Menu source.
 *
 */
public interface MenuSource extends MenuDetector {

    List<Menu> getMenus() throws UnifyException;

    /**
     * Menu for a single menu code, out of those listed by getMenus.
     */
    Menu getMenu(String menuCode) throws UnifyException;

    SessionMenu getSessionMenu(String menuCode) throws UnifyException;

    List<TileDef> getTilesByPath(String menuCode) throws UnifyException;

    /**
     * Takes no arguments, so it signals a change without naming which menu changed.
     */
    void setMenuChange() throws UnifyException;

}
