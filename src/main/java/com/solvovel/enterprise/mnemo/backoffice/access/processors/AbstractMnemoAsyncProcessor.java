/*
 * Base for asynchronous mnemo processors handling request type T; it keeps a configurable storage
 * service and exposes it to subclasses through storage().
 */
package com.solvovel.enterprise.mnemo.backoffice.access.processors;

import com.solvovel.enterprise.backoffice.access.processors.AbstractBackOfficeAccessAsyncProcessor;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.solvovel.mnemo.backoffice.storage.business.MnemoStorageModuleService;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Abstract mnemo asynchronous processor.
 * 
 */
public abstract class AbstractMnemoAsyncProcessor<T extends BaseOSMessagingReq>
        extends AbstractBackOfficeAccessAsyncProcessor<T> {

    /**
     * Set by configuration; holds null until the container injects it.
     */
    @Configurable
    private MnemoStorageModuleService mnemoStorageModuleService;

    /**
     * Subclasses pass their concrete request class, for example FileDeletionReq.class.
     */
    public AbstractMnemoAsyncProcessor(Class<T> requestClass) {
        super(requestClass);
    }

    protected final MnemoStorageModuleService storage() {
        return mnemoStorageModuleService;
    }
}
