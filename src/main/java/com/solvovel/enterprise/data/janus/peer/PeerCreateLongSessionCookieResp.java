/*
 * Response message reporting a single boolean outcome, createPass.
 */
package com.solvovel.enterprise.data.janus.peer;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * Create long session cookie response.
 * 
 */
public class PeerCreateLongSessionCookieResp extends BaseOSMessagingResp {

    private boolean createPass;

    public PeerCreateLongSessionCookieResp(boolean createPass) {
        this.createPass = createPass;
    }

    /**
     * A primitive boolean defaults to false, so a response built here reports false until
     * setCreatePass(true) is called.
     */
    public PeerCreateLongSessionCookieResp() {
    }

    public boolean isCreatePass() {
        return createPass;
    }

    public void setCreatePass(boolean createPass) {
        this.createPass = createPass;
    }
}
