package com.solvovel.enterprise.b2c.common.web.lists;

import com.tcdng.unify.core.list.AbstractListCommand;
import com.tcdng.unify.core.list.ListParam;

/**
 * Convenient abstract base class for FlowCentral B2C list command classes.
 * 
 *
 */
public abstract class AbstractB2CFlowCentralListCommand<T extends ListParam> extends AbstractListCommand<T> {

    /**
     * Passes the list parameter class to the base command; it must be the class of T.
     */
    public AbstractB2CFlowCentralListCommand(Class<T> paramType) {
        super(paramType);
    }

}
