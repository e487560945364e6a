/*
 * Request message carrying one peer user id. Both constructors pass
 * PEER_GET_USER_DETAILS_PROCESSOR to BaseOSMessagingReq, so only the id varies between instances.
 */
package com.solvovel.enterprise.data.janus.peer;

import com.solvovel.enterprise.data.janus.constants.JanusProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Get user details request.
 * 
 */
public class PeerGetUserDetailsReq extends BaseOSMessagingReq {

    private String peerUserId;

    public PeerGetUserDetailsReq(String peerUserId) {
        super(JanusProcessorNameConstants.PEER_GET_USER_DETAILS_PROCESSOR);
        this.peerUserId = peerUserId;
    }

    /**
     * The peer user id stays null until setPeerUserId is called.
     */
    public PeerGetUserDetailsReq() {
        super(JanusProcessorNameConstants.PEER_GET_USER_DETAILS_PROCESSOR);
    }

    public String getPeerUserId() {
        return peerUserId;
    }

    public void setPeerUserId(String peerUserId) {
        this.peerUserId = peerUserId;
    }

}
