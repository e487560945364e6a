/*
 * Request message pairing a user login id with a cookie id. Both constructors pass
 * PEER_CREATE_LONG_SESSION_COOKIE_PROCESSOR to BaseOSMessagingReq, so only the two fields vary
 * between instances.
 */
package com.solvovel.enterprise.data.janus.peer;

import com.solvovel.enterprise.data.janus.constants.JanusProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Create long session cookie request.
 * 
 */
public class PeerCreateLongSessionCookieReq extends BaseOSMessagingReq {

    private String userLoginId;

    private String cookieId;

    public PeerCreateLongSessionCookieReq(String userLoginId, String cookieId) {
        super(JanusProcessorNameConstants.PEER_CREATE_LONG_SESSION_COOKIE_PROCESSOR);
        this.userLoginId = userLoginId;
        this.cookieId = cookieId;
    }

    /**
     * Both fields stay null until their setters are called.
     */
    public PeerCreateLongSessionCookieReq() {
        super(JanusProcessorNameConstants.PEER_CREATE_LONG_SESSION_COOKIE_PROCESSOR);
    }

    /**
     * Unlike the accessors in the install requests, these are not final, so subclasses may
     * override them.
     */
    public String getUserLoginId() {
        return userLoginId;
    }

    public void setUserLoginId(String userLoginId) {
        this.userLoginId = userLoginId;
    }

    public String getCookieId() {
        return cookieId;
    }

    public void setCookieId(String cookieId) {
        this.cookieId = cookieId;
    }

}
