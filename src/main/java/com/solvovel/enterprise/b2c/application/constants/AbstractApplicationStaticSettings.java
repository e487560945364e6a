package com.solvovel.enterprise.b2c.application.constants;

import com.solvovel.enterprise.b2c.shared.constants.AbstractB2CFlowCentralStaticSettings;
import com.solvovel.enterprise.b2c.shared.data.MenuDef;

/**
 * Abstract static settings supporting dynamically added menu defs. such as
 * menus created for modules.
 * 
 */
public abstract class AbstractApplicationStaticSettings extends AbstractB2CFlowCentralStaticSettings
        implements ApplicationStaticSettings {

    private MenuDef menuDef;

    public AbstractApplicationStaticSettings(MenuDef menuDef, int level) {
        // The base class is given no message bundle, so subclasses provide only a menu definition
        // and a level.
        super(null, level);
        this.menuDef = menuDef;
    }

    @Override
    public MenuDef getMenuDef() {
        return menuDef;
    }

}
