/*
 * Request to reset a user's password, carrying account name, email, a new password and its
 * confirmation. Both constructors bind it to the peer reset user processor. That processor passes
 * the source and all four values straight to the peer service, which returns a null message when
 * the reset passes.
 */
package com.solvovel.enterprise.data.janus.peer;

import com.solvovel.enterprise.data.janus.constants.JanusProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Reset user request.
 * 
 */
public class PeerResetUserReq extends BaseOSMessagingReq {

    private String accountName;

    private String email;

    private String newPassword;

    /**
     * Sent alongside newPassword rather than compared with it; no check in this class makes the
     * two match.
     */
    private String confirmPassword;

    public PeerResetUserReq(String accountName, String email, String newPassword, String confirmPassword) {
        super(JanusProcessorNameConstants.PEER_RESET_USER_PROCESSOR);
        this.accountName = accountName;
        this.email = email;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }

    public PeerResetUserReq() {
        super(JanusProcessorNameConstants.PEER_RESET_USER_PROCESSOR);
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
