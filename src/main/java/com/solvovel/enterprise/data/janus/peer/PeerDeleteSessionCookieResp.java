/*
 * Response message reporting a single boolean outcome, deletePass.
 */
package com.solvovel.enterprise.data.janus.peer;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * Delete session cookie response.
 * 
 */
public class PeerDeleteSessionCookieResp extends BaseOSMessagingResp {

    private boolean deletePass;

    public PeerDeleteSessionCookieResp(boolean deletePass) {
        this.deletePass = deletePass;
    }

    /**
     * A primitive boolean defaults to false, so a response built here reports false until
     * setDeletePass(true) is called.
     */
    public PeerDeleteSessionCookieResp() {
    }

    public boolean isDeletePass() {
        return deletePass;
    }

    public void setDeletePass(boolean deletePass) {
        this.deletePass = deletePass;
    }
}
