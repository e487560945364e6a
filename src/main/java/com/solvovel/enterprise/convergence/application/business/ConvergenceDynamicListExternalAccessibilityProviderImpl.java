/*
 * Serves dynamic-list enumeration definitions and their staleness by forwarding both calls to the
 * injected convergence module service. That service reads installed enumerations and compares
 * their version numbers.
 */
package com.solvovel.enterprise.convergence.application.business;

import com.solvovel.flowcentral.application.business.DynamicListExternalAccessibilityProvider;
import com.solvovel.flowcentral.application.data.EnumerationDef;
import com.tcdng.unify.core.AbstractUnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;

import java.util.Optional;

/**
 * Dynamic list external accessibility provider implementation.
 *
 */
@Component("convergence-dynamiclistaccessibilityprovider")
public class ConvergenceDynamicListExternalAccessibilityProviderImpl extends AbstractUnifyComponent
        implements DynamicListExternalAccessibilityProvider {

    /**
     * Injected by the container; both lookups depend on it.
     */
    @Configurable
    private ConvergenceApplicationModuleService convergenceApplicationModuleService;

    @Override
    public Optional<EnumerationDef> getEnumerationDef(String longName) throws UnifyException {
        return convergenceApplicationModuleService.getEnumerationDef(longName);
    }

    /**
     * Empty when the installed enumeration record for the definition's id is missing; otherwise
     * true only when its installed version is newer.
     */
    @Override
    public Optional<Boolean> isStale(String longName, EnumerationDef enumerationDef) throws UnifyException {
        return convergenceApplicationModuleService.isStale(longName, enumerationDef);
    }

    /**
     * The lifecycle hooks do nothing, since the component holds no state beyond the injected
     * service.
     */
    @Override
    protected void onInitialize() throws UnifyException {

    }

    @Override
    protected void onTerminate() throws UnifyException {

    }
}
