// Stand-in for the platform's workflow enrichment policy: a component that writes values into a work item, with selectable rules.
package com.solvovel.flowcentral.common.business.policies;

import com.solvovel.flowcentral.common.AbstractFlowCentralComponent;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.data.ValueStoreReader;
import com.tcdng.unify.core.data.ValueStoreWriter;

import java.util.List;
import java.util.Locale;

/**
 * Convenient abstract base class for workflow enrichment policies.
 * 
 */
public abstract class AbstractWfEnrichmentPolicy extends AbstractFlowCentralComponent {

    public abstract void enrich(ValueStoreWriter writer, ValueStoreReader reader, String rule) throws UnifyException;

    public abstract List<? extends Listable> getRuleList(Locale locale) throws UnifyException;

    @Override
    protected void onInitialize() throws UnifyException {

    }

    @Override
    protected void onTerminate() throws UnifyException {

    }
}
