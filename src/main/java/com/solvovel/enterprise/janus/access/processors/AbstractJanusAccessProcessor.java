/*
 * Base class for synchronous request/response processors. Subclasses reach the shared B2C registry
 * through registry(), and the details and application processors use it to check target services
 * and read their data.
 */
package com.solvovel.enterprise.janus.access.processors;

import com.solvovel.enterprise.b2c.shared.business.B2CSharedRegistryModuleService;
import com.solvovel.enterprise.backoffice.access.processors.AbstractBackOfficeAccessProcessor;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Base abstract janus access module processor implementation.
 *
 */
public abstract class AbstractJanusAccessProcessor<T extends BaseOSMessagingResp, U extends BaseOSMessagingReq>
        extends AbstractBackOfficeAccessProcessor<T, U> {

    /**
     * Registry service filled by the container; it stays null until it is configured.
     */
    @Configurable
    private B2CSharedRegistryModuleService b2cSharedRegistryModuleService;

    /**
     * Passes the response and request classes to the back-office processor base.
     */
    public AbstractJanusAccessProcessor(Class<T> responseClass, Class<U> requestClass) {
        super(responseClass, requestClass);
    }

    /**
     * Shared registry used by subclasses for service lookups.
     */
    protected B2CSharedRegistryModuleService registry() {
        return b2cSharedRegistryModuleService;
    }
}
