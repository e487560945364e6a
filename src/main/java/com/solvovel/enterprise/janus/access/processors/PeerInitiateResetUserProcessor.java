package com.solvovel.enterprise.janus.access.processors;

import com.solvovel.enterprise.data.janus.peer.PeerInitiateResetUserReq;
import com.solvovel.enterprise.data.janus.peer.PeerInitiateResetUserResp;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Janus peer initiate user password reset processor.
 *
 */
@Component("janus-peerinitiateresetuser-processor")
public class PeerInitiateResetUserProcessor
        extends AbstractJanusPeerProcessor<PeerInitiateResetUserResp, PeerInitiateResetUserReq> {

    public PeerInitiateResetUserProcessor() {
        super(PeerInitiateResetUserResp.class, PeerInitiateResetUserReq.class);
    }

    @Override
    protected PeerInitiateResetUserResp doProcess(PeerInitiateResetUserReq req) throws UnifyException {
        // The boolean only says whether an onboarded user was put awaiting password reset.
        boolean pass = peer().initiatePasswordReset(req.getSource(), req.getAccountNameOrEmail());
        return new PeerInitiateResetUserResp(pass);
    }

}
