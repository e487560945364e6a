// Stand-in for the platform's direct environment delegate: names the local datasource that a delegate's entities live on.
package com.solvovel.flowcentral.delegate.business;

import com.solvovel.flowcentral.common.AbstractFlowCentralComponent;
import com.tcdng.unify.core.UnifyException;

/**
 * Convenient abstract base class for environment delegates that work directly on a datasource of
 * this application.
 */
public abstract class AbstractDirectSynchronizableEnvironmentDelegate extends AbstractFlowCentralComponent {

    private final String dataSourceName;

    public AbstractDirectSynchronizableEnvironmentDelegate(String dataSourceName) {
        this.dataSourceName = dataSourceName;
    }

    public String getDataSourceName() {
        return dataSourceName;
    }

    @Override
    protected void onInitialize() throws UnifyException {

    }

    @Override
    protected void onTerminate() throws UnifyException {

    }
}
