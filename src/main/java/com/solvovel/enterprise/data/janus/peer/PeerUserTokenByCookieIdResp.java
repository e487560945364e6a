/*
 * Response message wrapping one UserDetails object, the same shape as PeerLoginUserResp and
 * PeerCreateUserTokenResp. It is stored and returned by reference, and it is null when the
 * no-argument constructor is used and the setter is never called.
 */
package com.solvovel.enterprise.data.janus.peer;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * User token by cookie id response.
 * 
 */
public class PeerUserTokenByCookieIdResp extends BaseOSMessagingResp {

    private UserDetails userDetails;

    public PeerUserTokenByCookieIdResp(UserDetails userDetails) {
        this.userDetails = userDetails;
    }

    public PeerUserTokenByCookieIdResp() {
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(UserDetails userDetails) {
        this.userDetails = userDetails;
    }

}
