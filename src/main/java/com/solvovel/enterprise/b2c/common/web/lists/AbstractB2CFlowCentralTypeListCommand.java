package com.solvovel.enterprise.b2c.common.web.lists;

import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.list.AbstractParamTypeListCommand;
import com.tcdng.unify.core.list.ListParam;

/**
 * Convenient abstract base class for FlowCentral B2C list commands that list the components of a
 * type.
 * 
 *
 */
public abstract class AbstractB2CFlowCentralTypeListCommand<T extends UnifyComponent, U extends ListParam>
        extends AbstractParamTypeListCommand<U> {

    private final Class<T> typeClass;

    /**
     * Lists the components of typeClass, whatever the list parameter.
     */
    public AbstractB2CFlowCentralTypeListCommand(Class<T> typeClass, Class<U> paramType) {
        super(paramType);
        this.typeClass = typeClass;
    }

    @Override
    protected Class<? extends UnifyComponent> getTypeFromParam(U param) throws UnifyException {
        return typeClass;
    }

}
