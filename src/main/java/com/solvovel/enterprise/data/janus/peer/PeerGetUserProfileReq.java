/*
 * Request message carrying the login id of a target user. Both constructors pass
 * PEER_GET_USER_PROFILE_PROCESSOR to BaseOSMessagingReq, so only that id varies between instances.
 */
package com.solvovel.enterprise.data.janus.peer;

import com.solvovel.enterprise.data.janus.constants.JanusProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Get user profile request.
 * 
 */
public class PeerGetUserProfileReq extends BaseOSMessagingReq {

    private String targetUserLoginId;

    public PeerGetUserProfileReq(String targetUserLoginId) {
        super(JanusProcessorNameConstants.PEER_GET_USER_PROFILE_PROCESSOR);
        this.targetUserLoginId = targetUserLoginId;
    }

    /**
     * The target login id stays null until setTargetUserLoginId is called.
     */
    public PeerGetUserProfileReq() {
        super(JanusProcessorNameConstants.PEER_GET_USER_PROFILE_PROCESSOR);
    }

    public String getTargetUserLoginId() {
        return targetUserLoginId;
    }

    public void setTargetUserLoginId(String targetUserLoginId) {
        this.targetUserLoginId = targetUserLoginId;
    }
}
