package com.solvovel.enterprise.janus.access.processors;

import com.solvovel.enterprise.data.janus.peer.PeerUserTokenByCookieIdReq;
import com.solvovel.enterprise.data.janus.peer.PeerUserTokenByCookieIdResp;
import com.solvovel.enterprise.data.janus.peer.UserDetails;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Janus peer user token by long session cookie processor.
 *
 */
@Component("janus-peerusertokenbycookie-processor")
public class PeerUserTokenByCookieProcessor
        extends AbstractJanusPeerProcessor<PeerUserTokenByCookieIdResp, PeerUserTokenByCookieIdReq> {

    public PeerUserTokenByCookieProcessor() {
        super(PeerUserTokenByCookieIdResp.class, PeerUserTokenByCookieIdReq.class);
    }

    @Override
    protected PeerUserTokenByCookieIdResp doProcess(PeerUserTokenByCookieIdReq req) throws UnifyException {
        // Looks the cookie up by requesting source and cookie id; no cookie gives null user
        // details.
        UserDetails userDetails = peer().getUserTokenByCookieId(req.getSource(), req.getCookieId());
        return new PeerUserTokenByCookieIdResp(userDetails);
    }

}
