/*
 * Request message carrying one string, accountNameOrEmail, which is stored without any check of
 * its form. Both constructors pass PEER_CREATE_USER_TOKEN_PROCESSOR to BaseOSMessagingReq.
 */
package com.solvovel.enterprise.data.janus.peer;

import com.solvovel.enterprise.data.janus.constants.JanusProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Create user token request.
 * 
 */
public class PeerCreateUserTokenReq extends BaseOSMessagingReq {

    private String accountNameOrEmail;

    public PeerCreateUserTokenReq(String accountNameOrEmail) {
        super(JanusProcessorNameConstants.PEER_CREATE_USER_TOKEN_PROCESSOR);
        this.accountNameOrEmail = accountNameOrEmail;
    }

    /**
     * The field stays null until setAccountNameOrEmail is called.
     */
    public PeerCreateUserTokenReq() {
        super(JanusProcessorNameConstants.PEER_CREATE_USER_TOKEN_PROCESSOR);
    }

    public String getAccountNameOrEmail() {
        return accountNameOrEmail;
    }

    public void setAccountNameOrEmail(String accountNameOrEmail) {
        this.accountNameOrEmail = accountNameOrEmail;
    }

}
