/*
 * Response message wrapping one UserDetails object, stored and returned by reference. It is null
 * when the no-argument constructor is used and the setter is never called.
 */
package com.solvovel.enterprise.data.janus.peer;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * Login user respose.
 * 
 */
public class PeerLoginUserResp extends BaseOSMessagingResp {

    private UserDetails userDetails;

    public PeerLoginUserResp(UserDetails userDetails) {
        this.userDetails = userDetails;
    }

    public PeerLoginUserResp() {
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(UserDetails userDetails) {
        this.userDetails = userDetails;
    }

}
