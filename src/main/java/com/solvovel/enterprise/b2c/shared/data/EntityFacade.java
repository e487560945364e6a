/*
 * Contract for objects that present a backend entity through a facade form and entity definition,
 * identified by id, version number and backend entity name. Implementations map values both ways:
 * a backend value store to a facade store, and a facade store back to a backend store or a list of
 * update items, using the acting user's login id and a time.
 */
package com.solvovel.enterprise.b2c.shared.data;

import com.solvovel.enterprise.b2c.shared.data.definition.EntityDef;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.enterprise.data.common.entity.update.UpdateItem;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.data.ValueStore;

import java.util.Date;
import java.util.List;

/**
 * Entity facade.
 */
public interface EntityFacade {

    public Long getId();

    public long getVersionNo();

    public String getBackendEntityName();

    public FormDef getFacadeFormDef() throws UnifyException;

    public EntityDef getFacadeEntityDef() throws UnifyException;

    public ValueStore getFacadeValueStore(ValueStore valueStore) throws UnifyException;

    public ValueStore getBackendValueStore(ValueStore facadeStore, String userLoginId, Date now) throws UnifyException;

    /**
     * Backend counterpart to getBackendValueStore that yields the changes as a list of update
     * items instead of a whole value store.
     */
    public List<UpdateItem> getBackendUpdate(ValueStore facadeStore, String userLoginId, Date now)
            throws UnifyException;
}
