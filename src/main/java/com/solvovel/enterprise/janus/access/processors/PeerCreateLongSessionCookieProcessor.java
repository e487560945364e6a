/*
 * Creates a long user session for a login id and cookie id on behalf of the calling service.
 */
package com.solvovel.enterprise.janus.access.processors;

import com.solvovel.enterprise.data.janus.peer.PeerCreateLongSessionCookieReq;
import com.solvovel.enterprise.data.janus.peer.PeerCreateLongSessionCookieResp;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Janus peer create long session cookie processor.
 *
 */
@Component("janus-peercreatelongsessioncookie-processor")
public class PeerCreateLongSessionCookieProcessor
        extends AbstractJanusPeerProcessor<PeerCreateLongSessionCookieResp, PeerCreateLongSessionCookieReq> {

    /**
     * Binds this processor to the long session cookie response and request types.
     */
    public PeerCreateLongSessionCookieProcessor() {
        super(PeerCreateLongSessionCookieResp.class, PeerCreateLongSessionCookieReq.class);
    }

    @Override
    protected PeerCreateLongSessionCookieResp doProcess(PeerCreateLongSessionCookieReq req) throws UnifyException {
        // Passes the request source so that the session is tied to the calling service.
        boolean pass = peer().createLongUserSessionByCookieId(req.getSource(), req.getUserLoginId(),
                req.getCookieId());
        // The response carries only the success flag from the service.
        return new PeerCreateLongSessionCookieResp(pass);
    }

}
