/*
 * Deletes the long user session bound to a cookie id for the calling service.
 */
package com.solvovel.enterprise.janus.access.processors;

import com.solvovel.enterprise.data.janus.peer.PeerDeleteSessionCookieReq;
import com.solvovel.enterprise.data.janus.peer.PeerDeleteSessionCookieResp;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Janus peer delete long session cookie processor.
 *
 */
@Component("janus-peerdeletesessioncookie-processor")
public class PeerDeleteSessionCookieProcessor
        extends AbstractJanusPeerProcessor<PeerDeleteSessionCookieResp, PeerDeleteSessionCookieReq> {

    /**
     * Binds this processor to the delete session cookie response and request types.
     */
    public PeerDeleteSessionCookieProcessor() {
        super(PeerDeleteSessionCookieResp.class, PeerDeleteSessionCookieReq.class);
    }

    @Override
    protected PeerDeleteSessionCookieResp doProcess(PeerDeleteSessionCookieReq req) throws UnifyException {
        // Looks the session up by request source and cookie id together.
        boolean pass = peer().deleteLongUserSessionByCookieId(req.getSource(), req.getCookieId());
        // The response carries only the service's success flag.
        return new PeerDeleteSessionCookieResp(pass);
    }

}
