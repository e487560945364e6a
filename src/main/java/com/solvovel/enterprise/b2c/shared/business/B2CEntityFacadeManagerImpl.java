package com.solvovel.enterprise.b2c.shared.business;

import com.solvovel.enterprise.b2c.shared.data.EntityFacade;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Default entity facade manager. It names facades and tells facade names apart; no facade of its
 * own is defined, so looking one up fails with an operation error.
 */
@Component("b2c-entityfacademanager")
public class B2CEntityFacadeManagerImpl extends AbstractB2CEntityFacadeManager {

    @Override
    protected boolean staleCheck(String facEntityName, EntityFacade entityFacade) throws UnifyException {
        return false;
    }

    @Override
    protected EntityFacade createEntityFacade(String facEntityName) throws UnifyException {
        throwOperationErrorException(
                new IllegalArgumentException("No entity facade is defined for [" + facEntityName + "]."));
        return null;
    }

}
