package com.solvovel.enterprise.b2c.application.constants;

import com.solvovel.enterprise.b2c.shared.data.MenuDef;
import com.tcdng.unify.common.constants.UnifyStaticSettings;

/**
 * Defines an static settings supporting dynamically added menu defs. such as menus created for
 * modules.
 * 
 */
public interface ApplicationStaticSettings extends UnifyStaticSettings {

    /**
     * Returns the menu definition these settings were built with, exactly as given.
     */
    public MenuDef getMenuDef();
}
