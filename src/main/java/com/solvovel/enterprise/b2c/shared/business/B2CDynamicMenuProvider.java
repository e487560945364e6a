/*
 * Contract for components that supply menus: a list of dynamic menus plus menu items worked out
 * per session from a path and the user's login ID.
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.solvovel.enterprise.b2c.shared.data.MenuDef;
import com.solvovel.enterprise.b2c.shared.data.MenuItemDef;
import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;

import java.util.List;

/**
 * B2C dynamic menu provider.
 *
 */
public interface B2CDynamicMenuProvider extends UnifyComponent {

    List<MenuDef> getDynamicMenus() throws UnifyException;

    /**
     * AbstractB2CDynamicMenuProvider returns an empty list here by default.
     */
    List<MenuItemDef> getSessionMenuItems(String path, String userLoginId)
            throws UnifyException;
}
