package com.solvovel.enterprise.janus.access.processors;

import com.solvovel.enterprise.data.janus.peer.PeerResetUserReq;
import com.solvovel.enterprise.data.janus.peer.PeerResetUserResp;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Janus peer reset user's password processor.
 *
 */
@Component("janus-peerresetuser-processor")
public class PeerResetUserProcessor extends AbstractJanusPeerProcessor<PeerResetUserResp, PeerResetUserReq> {

    public PeerResetUserProcessor() {
        super(PeerResetUserResp.class, PeerResetUserReq.class);
    }

    @Override
    protected PeerResetUserResp doProcess(PeerResetUserReq req) throws UnifyException {
        // The response carries the service's message string as is; null means the reset passed.
        String message = peer().resetUserPassword(req.getSource(), req.getAccountName(), req.getEmail(),
                req.getNewPassword(), req.getConfirmPassword());
        return new PeerResetUserResp(message);
    }

}
