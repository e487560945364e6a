/*
 * Response message wrapping one UserDetails object, which is stored and returned by reference. It
 * is null when the no-argument constructor is used and the setter is never called.
 */
package com.solvovel.enterprise.data.janus.peer;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * Create user token response.
 * 
 */
public class PeerCreateUserTokenResp extends BaseOSMessagingResp {

	private UserDetails userDetails;

	public PeerCreateUserTokenResp(UserDetails userDetails) {
		this.userDetails = userDetails;
	}
	
	public PeerCreateUserTokenResp() {
	}

	public UserDetails getUserDetails() {
		return userDetails;
	}

	public void setUserDetails(UserDetails userDetails) {
		this.userDetails = userDetails;
	}

}
