/*
 * Contract for translating between facade entities and the backend entities behind them. It builds
 * facade names, resolves a facade name to its backend entity, exposes the facade's entity and form
 * definitions, and converts value stores in both directions. A name from getFacadeEntityName
 * serves as the key for the other methods.
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.solvovel.enterprise.b2c.shared.constants.EntityFacadeType;
import com.solvovel.enterprise.b2c.shared.data.definition.EntityDef;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.enterprise.data.common.entity.update.UpdateItem;
import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.data.ValueStore;

import java.util.List;

/**
 * Entity facade manager.
 *
 */
public interface B2CEntityFacadeManager extends UnifyComponent {

    boolean isFacadeEntityName(String facEntityName) throws UnifyException;

    /**
     * AbstractB2CEntityFacadeManager forms this from the type's facade name for the entity, a dot
     * and the service ID.
     */
    String getFacadeEntityName(String serviceId, String entityName, EntityFacadeType type) throws UnifyException;

    String getBackendEntityName(String facEntityName) throws UnifyException;

    EntityDef getFacadeEntityDef(String facEntityName) throws UnifyException;

    FormDef getFacadeFormDef(String facEntityName) throws UnifyException;

    ValueStore getFacadeValueStore(String facEntityName, ValueStore backValueStore) throws UnifyException;

    ValueStore getBackendValueStore(String facEntityName, ValueStore facValueStore) throws UnifyException;

    /**
     * Yields backend update items from facade values rather than a whole backend value store.
     */
    List<UpdateItem> getBackendUpdate(String facEntityName, ValueStore facValueStore)
            throws UnifyException;
}
