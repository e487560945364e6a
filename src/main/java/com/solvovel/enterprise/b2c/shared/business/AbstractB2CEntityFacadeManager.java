/*
 * Resolves facade entity names to EntityFacade objects held in a staleable cache and hands every
 * lookup and conversion to the cached facade. On each cache lookup the subclass decides through
 * staleCheck whether a held facade must be rebuilt, and createEntityFacade builds one on a miss or
 * a stale result. Conversions toward the backend also pass the current user login ID and current
 * time to the facade, while the facade-direction conversion does not.
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.solvovel.enterprise.b2c.shared.constants.EntityFacadeType;
import com.solvovel.enterprise.b2c.shared.data.EntityFacade;
import com.solvovel.enterprise.b2c.shared.data.definition.EntityDef;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.enterprise.data.common.entity.update.UpdateItem;
import com.solvovel.flowcentral.common.business.AbstractFlowCentralService;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.data.FactoryMap;
import com.tcdng.unify.core.data.StaleableFactoryMap;
import com.tcdng.unify.core.data.ValueStore;

import java.util.List;

/**
 * Base entity facade manager. Facades are cached by facade entity name and
 * recreated when found stale.
 */
public abstract class AbstractB2CEntityFacadeManager extends AbstractFlowCentralService
        implements B2CEntityFacadeManager {

    /**
     * Keyed by facade entity name; both map hooks forward straight to the abstract methods at the
     * end of the class.
     */
    private final FactoryMap<String, EntityFacade> facades = new StaleableFactoryMap<String, EntityFacade>() {

        @Override
        protected boolean stale(String facEntityName, EntityFacade entityFacade) throws Exception {
            return staleCheck(facEntityName, entityFacade);
        }

        @Override
        protected EntityFacade create(String facEntityName, Object... params) throws Exception {
            // Any extra params given to the map are ignored; the facade is built from its name
            // alone.
            return createEntityFacade(facEntityName);
        }

    };

    public AbstractB2CEntityFacadeManager() {

    }

    @Override
    public boolean isFacadeEntityName(String facEntityName) throws UnifyException {
        // Decided purely from the name by EntityFacadeType, without touching the facade cache.
        return EntityFacadeType.isFacade(facEntityName);
    }

    @Override
    public String getFacadeEntityName(String serviceId, String entityName, EntityFacadeType type)
            throws UnifyException {
        // Example: for entity name "account" and service ID "svc1", the result is the type's
        // facade name for "account" followed by ".svc1".
        return type.facadeEntityName(entityName) + "." + serviceId;
    }

    @Override
    public String getBackendEntityName(String facEntityName) throws UnifyException {
        return facades.get(facEntityName).getBackendEntityName();
    }

    @Override
    public FormDef getFacadeFormDef(String facEntityName) throws UnifyException {
        return facades.get(facEntityName).getFacadeFormDef();
    }

    @Override
    public EntityDef getFacadeEntityDef(String facEntityName) throws UnifyException {
        return facades.get(facEntityName).getFacadeEntityDef();
    }

    @Override
    public ValueStore getFacadeValueStore(String facEntityName, ValueStore backValueStore) throws UnifyException {
        return facades.get(facEntityName).getFacadeValueStore(backValueStore);
    }

    @Override
    public ValueStore getBackendValueStore(String facEntityName, ValueStore facValueStore)
            throws UnifyException {
        // Unlike getFacadeValueStore, this hands the facade the current user login ID and the
        // current time along with the facade values.
        return facades.get(facEntityName).getBackendValueStore(facValueStore, getUserLoginId(), getNow());
    }

    @Override
    public List<UpdateItem> getBackendUpdate(String facEntityName, ValueStore facValueStore)
            throws UnifyException {
        // Takes the same user and time arguments as getBackendValueStore but yields a list of
        // update items instead of a value store.
        return facades.get(facEntityName).getBackendUpdate(facValueStore, getUserLoginId(), getNow());
    }

    /**
     * Empty, so this base installs no module features.
     */
    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall install)
            throws UnifyException {

    }

    /**
     * Consulted for a held facade; returning true makes the cache build a replacement through
     * createEntityFacade.
     */
    protected abstract boolean staleCheck(String facEntityName, EntityFacade entityFacade) throws UnifyException;

    /**
     * Must build a complete facade from the name alone, since no other arguments reach it.
     */
    protected abstract EntityFacade createEntityFacade(String facEntityName) throws UnifyException;

}
