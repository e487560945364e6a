/*
 * Request message carrying one accountNameOrEmail string, the same field as
 * PeerCreateUserTokenReq. The two classes differ only in the processor name: both constructors
 * here pass PEER_INITIATE_RESET_USER_PROCESSOR to BaseOSMessagingReq.
 */
package com.solvovel.enterprise.data.janus.peer;

import com.solvovel.enterprise.data.janus.constants.JanusProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Initiate reset user request.
 * 
 */
public class PeerInitiateResetUserReq extends BaseOSMessagingReq {

    private String accountNameOrEmail;

    public PeerInitiateResetUserReq(String accountNameOrEmail) {
        super(JanusProcessorNameConstants.PEER_INITIATE_RESET_USER_PROCESSOR);
        this.accountNameOrEmail = accountNameOrEmail;
    }

    /**
     * The field stays null until setAccountNameOrEmail is called.
     */
    public PeerInitiateResetUserReq() {
        super(JanusProcessorNameConstants.PEER_INITIATE_RESET_USER_PROCESSOR);
    }

    public String getAccountNameOrEmail() {
        return accountNameOrEmail;
    }

    public void setAccountNameOrEmail(String accountNameOrEmail) {
        this.accountNameOrEmail = accountNameOrEmail;
    }

}
