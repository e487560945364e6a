/*
 * Base for master type-list commands that are typed by both a component class and a list parameter
 * class.
 */
package com.solvovel.enterprise.b2c.master.web.lists;

import com.solvovel.enterprise.b2c.common.web.lists.AbstractB2CFlowCentralTypeListCommand;
import com.solvovel.enterprise.b2c.master.business.B2CMasterModuleService;
import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.list.ListParam;

/**
 * Base class for master type list commands.
 */
public abstract class AbstractMasterTypeListCommand<T extends UnifyComponent, U extends ListParam>
        extends AbstractB2CFlowCentralTypeListCommand<T, U> {

    @Configurable
    private B2CMasterModuleService masterModuleService;

    /**
     * Both class objects go straight to the superclass constructor; the injected master module
     * service is exposed to subclasses only through master().
     */
    public AbstractMasterTypeListCommand(Class<T> typeClazz, Class<U> paramClazz) {
        super(typeClazz, paramClazz);
    }

    protected B2CMasterModuleService master() {
        return masterModuleService;
    }

}
