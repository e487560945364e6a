/*
 * Exposes reference definitions and reference list lookups to the application layer by passing
 * every call unchanged to the injected convergence module service. That service does the caching,
 * the staleness checks and the hub messaging. This class keeps no state of its own, so each
 * result, including an empty Optional for a name without a service part, comes straight from that
 * service.
 */
package com.solvovel.enterprise.convergence.application.business;

import com.solvovel.flowcentral.application.business.AbstractApplicationExternalAccessibilityProvider;
import com.solvovel.flowcentral.application.data.RefDef;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;

import java.util.List;
import java.util.Optional;

/**
 * Application accessibility service implementation.
 *
 */
@Component("convergence-applicationaccessibilityservice")
public class ConvergenceApplicationExternalAccessibilityProviderImpl extends AbstractApplicationExternalAccessibilityProvider {

    /**
     * Injected by the container; every override depends on it and adds nothing to its answer.
     */
    @Configurable
    private ConvergenceApplicationModuleService convergenceApplicationModuleService;


    @Override
    public Optional<Boolean> stale(String longName, RefDef refDef)
            throws UnifyException {
        return convergenceApplicationModuleService.stale(longName, refDef);
    }

    @Override
    public Optional<RefDef> createRefDef(String longName) throws UnifyException {
        return convergenceApplicationModuleService.createRefDef(longName);
    }

    /**
     * Empty when longName resolves to no reference definition; a null val gives a blank entry
     * without contacting the hub.
     */
    @Override
    public Optional<Listable> getRefObjectListable(String longName, String listKey, Object val)
            throws UnifyException {
        return convergenceApplicationModuleService.getRefObjectListable(longName, listKey, val);
    }

    @Override
    public Optional<List<Listable>> getRefListables(String longName, String listKey, String filter, int limit,
            boolean caseSensitive) throws UnifyException {
        return convergenceApplicationModuleService.getRefListables(longName, listKey, filter, limit, caseSensitive);
    }


}
