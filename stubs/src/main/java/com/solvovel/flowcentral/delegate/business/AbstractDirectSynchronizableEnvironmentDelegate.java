// Stand-in for the platform's direct environment delegate: base of the delegates that work directly on a local datasource.
package com.solvovel.flowcentral.delegate.business;

import com.solvovel.flowcentral.common.AbstractFlowCentralComponent;
import com.tcdng.unify.core.UnifyException;

/**
 * Convenient abstract base class for environment delegates that work directly on a datasource of
 * this application.
 */
public abstract class AbstractDirectSynchronizableEnvironmentDelegate extends AbstractFlowCentralComponent {

    public AbstractDirectSynchronizableEnvironmentDelegate(String dataSourceName) {

    }

    @Override
    protected void onInitialize() throws UnifyException {

    }

    @Override
    protected void onTerminate() throws UnifyException {

    }
}
