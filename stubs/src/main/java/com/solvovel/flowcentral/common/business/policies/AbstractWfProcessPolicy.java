// Stand-in for the platform's workflow process policy: a component that runs a process step on a work item, with selectable rules.
package com.solvovel.flowcentral.common.business.policies;

import com.solvovel.flowcentral.common.AbstractFlowCentralComponent;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.data.ValueStoreReader;

import java.util.List;
import java.util.Locale;

/**
 * Convenient abstract base class for workflow process policies.
 * 
 */
public abstract class AbstractWfProcessPolicy extends AbstractFlowCentralComponent {

    public abstract void execute(ValueStoreReader reader, String rule) throws UnifyException;

    public abstract List<? extends Listable> getRuleList(Locale locale) throws UnifyException;

    @Override
    protected void onInitialize() throws UnifyException {

    }

    @Override
    protected void onTerminate() throws UnifyException {

    }
}
