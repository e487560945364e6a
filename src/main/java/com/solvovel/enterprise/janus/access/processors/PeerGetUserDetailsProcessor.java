/*
 * Fetches a user's details by peer user id through the peer authentication service.
 */
package com.solvovel.enterprise.janus.access.processors;

import com.solvovel.enterprise.data.janus.peer.PeerGetUserDetailsReq;
import com.solvovel.enterprise.data.janus.peer.PeerGetUserDetailsResp;
import com.solvovel.enterprise.data.janus.peer.UserDetails;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Get user details processor.
 *
 */
@Component("janus-peergetuserdetails-processor")
public class PeerGetUserDetailsProcessor
        extends AbstractJanusPeerProcessor<PeerGetUserDetailsResp, PeerGetUserDetailsReq> {

    /**
     * Binds this processor to the get user details response and request types.
     */
    public PeerGetUserDetailsProcessor() {
        super(PeerGetUserDetailsResp.class, PeerGetUserDetailsReq.class);
    }

    @Override
    protected PeerGetUserDetailsResp doProcess(PeerGetUserDetailsReq req) throws UnifyException {
        // Unlike the other peer processors, this lookup does not pass the request source.
        UserDetails userDetails = peer().getUserDetails(req.getPeerUserId());
        // The details are wrapped in the response as returned.
        return new PeerGetUserDetailsResp(userDetails);
    }

}
