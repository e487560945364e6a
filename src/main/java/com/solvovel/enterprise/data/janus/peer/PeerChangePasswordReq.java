/*
 * Request to change an account's password, carrying the account name with the new and old
 * passwords. Both constructors bind it to the peer change password processor name. A request made
 * empty and filled by setters is routed the same way as one built with all three values.
 */
package com.solvovel.enterprise.data.janus.peer;

import com.solvovel.enterprise.data.janus.constants.JanusProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Change password request.
 * 
 */
public class PeerChangePasswordReq extends BaseOSMessagingReq {

    private String accountName;

    private String newPassword;

    private String oldPassword;

    /**
     * Argument order is account, new password, then old password. All three are Strings, so
     * swapping the two passwords compiles and sends the wrong values.
     */
    public PeerChangePasswordReq(String accountName, String newPassword, String oldPassword) {
        super(JanusProcessorNameConstants.PEER_CHANGE_PASSWORD_PROCESSOR);
        this.accountName = accountName;
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
    }

    public PeerChangePasswordReq() {
        super(JanusProcessorNameConstants.PEER_CHANGE_PASSWORD_PROCESSOR);
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}
