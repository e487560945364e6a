/*
 * Changes a peer user's password and returns the authentication service's message.
 */
package com.solvovel.enterprise.janus.access.processors;

import com.solvovel.enterprise.data.janus.peer.PeerChangePasswordReq;
import com.solvovel.enterprise.data.janus.peer.PeerChangePasswordResp;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Janus peer change user's password processor.
 *
 */
@Component("janus-peerchangepassword-processor")
public class PeerChangePasswordProcessor
        extends AbstractJanusPeerProcessor<PeerChangePasswordResp, PeerChangePasswordReq> {

    /**
     * Binds this processor to the change password response and request types.
     */
    public PeerChangePasswordProcessor() {
        super(PeerChangePasswordResp.class, PeerChangePasswordReq.class);
    }

    @Override
    protected PeerChangePasswordResp doProcess(PeerChangePasswordReq req) throws UnifyException {
        // The arguments run account name, new password, then old password; swapping the last two
        // would check the wrong password.
        String message = peer().changeUserPassword(req.getAccountName(), req.getNewPassword(), req.getOldPassword());
        // The service's message is returned as is.
        return new PeerChangePasswordResp(message);
    }

}
