/*
 * Creates a user token for an account name or email on behalf of the calling service, and returns
 * the user details.
 */
package com.solvovel.enterprise.janus.access.processors;

import com.solvovel.enterprise.data.janus.peer.PeerCreateUserTokenReq;
import com.solvovel.enterprise.data.janus.peer.PeerCreateUserTokenResp;
import com.solvovel.enterprise.data.janus.peer.UserDetails;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Create user token processor.
 *
 */
@Component("janus-peercreateusertoken-processor")
public class PeerCreateUserTokenProcessor
        extends AbstractJanusPeerProcessor<PeerCreateUserTokenResp, PeerCreateUserTokenReq> {

    /**
     * Binds this processor to the create user token response and request types.
     */
    public PeerCreateUserTokenProcessor() {
        super(PeerCreateUserTokenResp.class, PeerCreateUserTokenReq.class);
    }

    @Override
    protected PeerCreateUserTokenResp doProcess(PeerCreateUserTokenReq req) throws UnifyException {
        // One field takes either an account name or an email; the request source goes along with
        // it.
        UserDetails userDetails = peer().createUserToken(req.getSource(), req.getAccountNameOrEmail());
        return new PeerCreateUserTokenResp(userDetails);
    }

}
