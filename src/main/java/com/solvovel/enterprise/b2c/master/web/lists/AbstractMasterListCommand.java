/*
 * Gives master list commands a common base: the framework injects the master module service into a
 * private field, and subclasses reach it only through master() when building the entries they
 * return.
 */
package com.solvovel.enterprise.b2c.master.web.lists;

import com.solvovel.enterprise.b2c.common.web.lists.AbstractB2CFlowCentralListCommand;
import com.solvovel.enterprise.b2c.master.business.B2CMasterModuleService;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.list.ListParam;

/**
 * Abstract master list command.
 */
public abstract class AbstractMasterListCommand<T extends ListParam> extends AbstractB2CFlowCentralListCommand<T> {

    @Configurable
    private B2CMasterModuleService masterModuleService;

    public AbstractMasterListCommand(Class<T> paramType) {
        super(paramType);
    }

    protected B2CMasterModuleService master() {
        return masterModuleService;
    }

}
