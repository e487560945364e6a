package com.solvovel.enterprise.janus.access.processors;

import com.solvovel.enterprise.backoffice.access.processors.AbstractBackOfficeAccessAsyncProcessor;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Abstract base janus access module asynchronous processor implementation.
 *
 */
public abstract class AbstractJanusAccessAsyncProcessor<U extends BaseOSMessagingReq>
        extends AbstractBackOfficeAccessAsyncProcessor<U> {

    /**
     * Subclasses pass their concrete request class; there is no response type because processing
     * is asynchronous.
     */
    public AbstractJanusAccessAsyncProcessor(Class<U> requestClass) {
        super(requestClass);
    }

}
