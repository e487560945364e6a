/*
 * Request message carrying one cookie id. Both constructors pass
 * PEER_DELETE_SESSION_COOKIE_PROCESSOR to BaseOSMessagingReq, so the processor name is the only
 * thing that tells it apart from other single-cookie-id requests.
 */
package com.solvovel.enterprise.data.janus.peer;

import com.solvovel.enterprise.data.janus.constants.JanusProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Delete session cookie request.
 * 
 */
public class PeerDeleteSessionCookieReq extends BaseOSMessagingReq {

    private String cookieId;

    public PeerDeleteSessionCookieReq(String cookieId) {
        super(JanusProcessorNameConstants.PEER_DELETE_SESSION_COOKIE_PROCESSOR);
        this.cookieId = cookieId;
    }

    /**
     * The cookie id stays null until setCookieId is called.
     */
    public PeerDeleteSessionCookieReq() {
        super(JanusProcessorNameConstants.PEER_DELETE_SESSION_COOKIE_PROCESSOR);
    }

    public String getCookieId() {
        return cookieId;
    }

    public void setCookieId(String cookieId) {
        this.cookieId = cookieId;
    }

}
