// Stand-in for the platform's entity set values generator: a component that sets values and process variables on a work item.
package com.solvovel.flowcentral.application.business;

import com.solvovel.flowcentral.application.data.EntityDef;
import com.solvovel.flowcentral.common.AbstractFlowCentralComponent;
import com.solvovel.flowcentral.system.business.SystemModuleService;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.data.ValueStore;

/**
 * Convenient abstract base class for entity set values generators.
 */
public abstract class AbstractEntitySetValuesGenerator extends AbstractFlowCentralComponent {

    /** Request parameter under which an open link carries the entity ID. */
    private static final String OPEN_LINK_ITEM_ID = "itemId";

    @Configurable
    private AppletUtilities appletUtilities;

    @Configurable
    private SystemModuleService systemModuleService;

    /**
     * Sets values of the entity in the value store when the given trigger fires.
     */
    public abstract void generate(EntityDef entityDef, ValueStore valueStore, String trigger) throws UnifyException;

    protected final AppletUtilities au() {
        return appletUtilities;
    }

    protected final SystemModuleService system() {
        return systemModuleService;
    }

    /**
     * Process variables travel with the work item, outside the entity's own fields.
     */
    protected void setProcessVariable(ValueStore valueStore, String name, Object value) throws UnifyException {
        valueStore.setTempValue(name, value);
    }

    protected void setProperty(ValueStore valueStore, String name, Object value) throws UnifyException {
        valueStore.store(name, value);
    }

    /**
     * A link that opens the entity with the given ID at the given URL. The validity is kept by the
     * entity itself (for example an expiry date), so it is not part of the link.
     */
    protected String getNewOpenLink(String url, Long entityId, int validityMinutes) throws UnifyException {
        return url + (url.indexOf('?') < 0 ? '?' : '&') + OPEN_LINK_ITEM_ID + "=" + entityId;
    }

    /**
     * The same link as an HTML anchor with the given title as its text.
     */
    protected String getNewOpenLink(String title, String url, Long entityId, int validityMinutes)
            throws UnifyException {
        return "<a href=\"" + getNewOpenLink(url, entityId, validityMinutes) + "\">" + title + "</a>";
    }

    @Override
    protected void onInitialize() throws UnifyException {

    }

    @Override
    protected void onTerminate() throws UnifyException {

    }
}
