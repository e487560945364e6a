// Stand-in for the platform's application external accessibility provider: reference definitions and lists kept outside this application.
package com.solvovel.flowcentral.application.business;

import com.solvovel.flowcentral.application.data.RefDef;
import com.solvovel.flowcentral.common.AbstractFlowCentralComponent;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;

import java.util.List;
import java.util.Optional;

/**
 * Convenient abstract base class for application external accessibility providers.
 */
public abstract class AbstractApplicationExternalAccessibilityProvider extends AbstractFlowCentralComponent {

    public abstract Optional<Boolean> stale(String longName, RefDef refDef) throws UnifyException;

    public abstract Optional<RefDef> createRefDef(String longName) throws UnifyException;

    public abstract Optional<Listable> getRefObjectListable(String longName, String listKey, Object val)
            throws UnifyException;

    public abstract Optional<List<Listable>> getRefListables(String longName, String listKey, String filter,
            int limit, boolean caseSensitive) throws UnifyException;

    @Override
    protected void onInitialize() throws UnifyException {

    }

    @Override
    protected void onTerminate() throws UnifyException {

    }
}
