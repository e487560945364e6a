/*
 * Resolves static-list enumeration definitions by long name, building them on demand through a
 * factory map. A name whose application part is "static" becomes a gray-coloured item list. The
 * list is either fetched from another container service by synchronous message or read from the
 * local list manager. getEnumerationDef is the entry point, isStale always answers false, and
 * installation adds no module features.
 */
package com.solvovel.enterprise.backoffice.common.business;

import com.solvovel.enterprise.backoffice.common.constants.SharedComponentNameConstants;
import com.solvovel.enterprise.data.common.list.GetStaticListMessagingReq;
import com.solvovel.enterprise.data.common.list.GetStaticListMessagingResp;
import com.solvovel.enterprise.data.common.list.ListItem;
import com.solvovel.flowcentral.application.business.StaticListExternalAccessibilityProvider;
import com.solvovel.flowcentral.application.data.EnumerationDef;
import com.solvovel.flowcentral.application.data.EnumerationItemDef;
import com.solvovel.flowcentral.application.util.ApplicationEntityNameParts;
import com.solvovel.flowcentral.application.util.ApplicationNameUtils;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.constant.ColorScheme;
import com.tcdng.unify.core.data.FactoryMap;
import com.tcdng.unify.core.list.ListCommand;
import com.tcdng.unify.core.list.ListManager;
import com.tcdng.unify.core.util.DataUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Static list external accessibility provider implementation.
 * 
 */
@Component(SharedComponentNameConstants.STATICLIST_ACCESSIBILITY_PROVIDER)
public class StaticListExternalAccessibilityProviderImpl extends AbstractBackOfficeFlowCentralService
        implements StaticListExternalAccessibilityProvider {

    /**
     * Supplies local static lists and the staticlistlist registry used to check that a list name
     * is known.
     */
    @Configurable
    private ListManager listManager;

    /**
     * Definitions are produced by create below when the map is asked for a long name; a null
     * result means no enumeration exists for that name.
     */
    private final FactoryMap<String, EnumerationDef> enumerations = new FactoryMap<String, EnumerationDef>() {

        @Override
        protected EnumerationDef create(String longName, Object... params) throws Exception {
            ApplicationEntityNameParts nameParts = ApplicationNameUtils.getApplicationEntityNameParts(longName);
            // Names belonging to any other application yield null.
            if ("static".equals(nameParts.getApplicationName())) {
                String listName = nameParts.getEntityName();
                // A minor name that names another container service sends the request there; no
                // minor name, or one equal to this container's own service id, falls through to
                // the local lookup.
                if (nameParts.isWithMinorName() && !platform().getContainerServiceId().equals(nameParts.getMinorName())) {
                    GetStaticListMessagingResp resp = platform().sendSynchronousMessage(nameParts.getMinorName(),
                            GetStaticListMessagingResp.class, new GetStaticListMessagingReq(listName));
                    // A failed or empty reply does not try the local branch and ends at the null
                    // return.
                    if (resp.isSuccessful() && !DataUtils.isBlank(resp.getItems())) {
                        List<EnumerationItemDef> itemsList = new ArrayList<EnumerationItemDef>();
                        for (ListItem item : resp.getItems()) {
                            // Each remote item keeps its code as the key and its label as the
                            // description.
                            itemsList.add(
                                    new EnumerationItemDef(item.getCode(), item.getLabel(), ColorScheme.GRAY));
                        }

                        return new EnumerationDef(nameParts, listName, 0L, 1L, listName, itemsList);
                    }
                } else if (listManager.getListItemByKey(getApplicationLocale(), "staticlistlist", listName) != null
                        || (isComponent(listName) && getComponent(listName) instanceof ListCommand)) {
                    // Reached only when the list is registered under staticlistlist or is a
                    // ListCommand component; items are read in the application locale.
                    List<? extends Listable> list = listManager.getList(getApplicationLocale(), listName);
                    List<EnumerationItemDef> itemsList = new ArrayList<EnumerationItemDef>();
                    for (Listable item : list) {
                        itemsList.add(new EnumerationItemDef(item.getListKey(), item.getListDescription(),
                                ColorScheme.GRAY));
                    }

                    return new EnumerationDef(nameParts, listName, 0L, 1L, listName, itemsList);
                }
            }

            return null;
        }
    };

    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall install) throws UnifyException {

    }

    @Override
    public Optional<Boolean> isStale(String longName, EnumerationDef enumerationDef) throws UnifyException {
        // Built definitions are never reported as stale.
        return Optional.of(false);
    }

    @Override
    public Optional<EnumerationDef> getEnumerationDef(String longName) throws UnifyException {
        // A null from create becomes an empty Optional.
        return Optional.ofNullable(enumerations.get(longName));
    }

}
