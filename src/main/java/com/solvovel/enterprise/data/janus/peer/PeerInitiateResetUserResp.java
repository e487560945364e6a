/*
 * Response message reporting a single boolean outcome, initiatePass.
 */
package com.solvovel.enterprise.data.janus.peer;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * Initiate reset user response.
 * 
 */
public class PeerInitiateResetUserResp extends BaseOSMessagingResp {

    private boolean initiatePass;

    public PeerInitiateResetUserResp(boolean initiatePass) {
        this.initiatePass = initiatePass;
    }

    /**
     * A primitive boolean defaults to false, so a response built here reports false until
     * setInitiatePass(true) is called.
     */
    public PeerInitiateResetUserResp() {
    }

    public boolean isInitiatePass() {
        return initiatePass;
    }

    public void setInitiatePass(boolean initiatePass) {
        this.initiatePass = initiatePass;
    }

}
