package com.solvovel.enterprise.backoffice.b2c.delegates;

import com.solvovel.enterprise.backoffice.common.constants.SharedComponentNameConstants;
import com.solvovel.flowcentral.delegate.business.AbstractDirectSynchronizableEnvironmentDelegate;
import com.tcdng.unify.core.annotation.Component;

/**
 * FlowCentral B2C shared direct environment delegate implementation.
 *
 */
@Component(name = "flowcentral-b2c-shared-environmentdelegate", description = "FlowCentral B2C Shared Environment Delegate")
public class FlowCentralB2CSharedDirectEnvironmentDelegate extends AbstractDirectSynchronizableEnvironmentDelegate {

    public FlowCentralB2CSharedDirectEnvironmentDelegate() {
        // The delegate is bound to the dedicated B2C datasource, so its entity operations run
        // against that datasource.
        super(SharedComponentNameConstants.B2C_DATASOURCE);
    }
}
