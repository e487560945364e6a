/*
 * Base for dynamic menu providers that gives no per-session menu items and does nothing on
 * initialize or terminate, so subclasses only have to supply getDynamicMenus.
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.solvovel.enterprise.b2c.shared.data.MenuItemDef;
import com.tcdng.unify.core.AbstractUnifyComponent;
import com.tcdng.unify.core.UnifyException;

import java.util.Collections;
import java.util.List;

/**
 * B2C dynamic menu provider.
 *
 */
public abstract class AbstractB2CDynamicMenuProvider extends AbstractUnifyComponent
        implements B2CDynamicMenuProvider {

    @Override
    public List<MenuItemDef> getSessionMenuItems(String path, String userLoginId)
            throws UnifyException {
        // Returns an immutable empty list, so callers never get null; subclasses override this to
        // supply items for a path and user.
        return Collections.emptyList();
    }

    @Override
    protected void onInitialize() throws UnifyException {

    }

    @Override
    protected void onTerminate() throws UnifyException {

    }
}
