/*
 * Response message wrapping one UserDetails object, stored and returned by reference. It is null
 * when the no-argument constructor is used and the setter is never called.
 */
package com.solvovel.enterprise.data.janus.peer;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * Get user details response.
 * 
 */
public class PeerGetUserDetailsResp extends BaseOSMessagingResp {

	private UserDetails userDetails;

	public PeerGetUserDetailsResp(UserDetails userDetails) {
		this.userDetails = userDetails;
	}

	public PeerGetUserDetailsResp() {
	}

	public UserDetails getUserDetails() {
		return userDetails;
	}

	public void setUserDetails(UserDetails userDetails) {
		this.userDetails = userDetails;
	}

}
