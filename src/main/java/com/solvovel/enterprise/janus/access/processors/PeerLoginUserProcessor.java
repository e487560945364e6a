package com.solvovel.enterprise.janus.access.processors;

import com.solvovel.enterprise.data.janus.peer.PeerLoginUserReq;
import com.solvovel.enterprise.data.janus.peer.PeerLoginUserResp;
import com.solvovel.enterprise.data.janus.peer.UserDetails;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Janus peer login user processor.
 *
 */
@Component("janus-peerloginuser-processor")
public class PeerLoginUserProcessor extends AbstractJanusPeerProcessor<PeerLoginUserResp, PeerLoginUserReq> {

    public PeerLoginUserProcessor() {
        super(PeerLoginUserResp.class, PeerLoginUserReq.class);
    }

    @Override
    protected PeerLoginUserResp doProcess(PeerLoginUserReq req) throws UnifyException {
        // The credentials are checked for the requesting source; no matching onboarded user gives
        // null user details.
        UserDetails userDetails = peer().loginUser(req.getSource(), req.getAccountNameOrEmail(), req.getPassword());
        return new PeerLoginUserResp(userDetails);
    }

}
