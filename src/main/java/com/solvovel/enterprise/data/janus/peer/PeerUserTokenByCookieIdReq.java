/*
 * Request message carrying one cookie id, the same field as PeerDeleteSessionCookieReq. The two
 * classes differ only in the processor name: both constructors here pass
 * PEER_USER_TOKEN_BY_COOKIE_PROCESSOR to BaseOSMessagingReq.
 */
package com.solvovel.enterprise.data.janus.peer;

import com.solvovel.enterprise.data.janus.constants.JanusProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * User token by cookie id request.
 * 
 */
public class PeerUserTokenByCookieIdReq extends BaseOSMessagingReq {

    private String cookieId;

    public PeerUserTokenByCookieIdReq(String cookieId) {
        super(JanusProcessorNameConstants.PEER_USER_TOKEN_BY_COOKIE_PROCESSOR);
        this.cookieId = cookieId;
    }

    /**
     * The cookie id stays null until setCookieId is called.
     */
    public PeerUserTokenByCookieIdReq() {
        super(JanusProcessorNameConstants.PEER_USER_TOKEN_BY_COOKIE_PROCESSOR);
    }

    public String getCookieId() {
        return cookieId;
    }

    public void setCookieId(String cookieId) {
        this.cookieId = cookieId;
    }

}
