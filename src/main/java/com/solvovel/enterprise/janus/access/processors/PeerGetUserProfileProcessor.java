package com.solvovel.enterprise.janus.access.processors;

import com.solvovel.enterprise.data.janus.peer.PeerGetUserProfileReq;
import com.solvovel.enterprise.data.janus.peer.PeerGetUserProfileResp;
import com.solvovel.enterprise.data.janus.peer.UserProfileInfo;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Janus peer get user profile processor.
 *
 */
@Component("janus-peergetuserprofile-processor")
public class PeerGetUserProfileProcessor
        extends AbstractJanusPeerProcessor<PeerGetUserProfileResp, PeerGetUserProfileReq> {

    public PeerGetUserProfileProcessor() {
        super(PeerGetUserProfileResp.class, PeerGetUserProfileReq.class);
    }

    @Override
    protected PeerGetUserProfileResp doProcess(PeerGetUserProfileReq req) throws UnifyException {
        // Looks up by the target user login id alone; an unknown account gives a null profile.
        UserProfileInfo userProfile = peer().getUserProfile(req.getTargetUserLoginId());
        return new PeerGetUserProfileResp(userProfile);
    }

}
