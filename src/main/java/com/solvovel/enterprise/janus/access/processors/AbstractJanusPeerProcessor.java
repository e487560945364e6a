/*
 * Base class for processors that serve peer user and session requests. Request validation always
 * passes here, so each subclass only implements doProcess, delegating to the peer authentication
 * service that peer() returns.
 */
package com.solvovel.enterprise.janus.access.processors;

import com.solvovel.enterprise.backoffice.access.hub.business.PeerAuthenticationService;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Base abstract janus peer processor implementation.
 *
 */
public abstract class AbstractJanusPeerProcessor<T extends BaseOSMessagingResp, U extends BaseOSMessagingReq>
        extends AbstractJanusAccessProcessor<T, U> {

    /**
     * Peer authentication service filled by the container.
     */
    @Configurable
    private PeerAuthenticationService peerAuthenticationService;
    
    public AbstractJanusPeerProcessor(Class<T> responseClass, Class<U> requestClass) {
        super(responseClass, requestClass);
    }

    /**
     * Returning null means no validation error, so every peer request counts as valid at this
     * level.
     */
    @Override
    protected OSMessagingError validateRequest(U req) throws UnifyException {
        return null;
    }

    /**
     * Final, so subclasses cannot substitute a different authentication service.
     */
    protected final PeerAuthenticationService peer() {
        return peerAuthenticationService;
    }
}
