/*
 * Response message carrying a single message string. The one-argument constructor or the setter
 * supplies it, and it is null when the no-argument constructor is used.
 */
package com.solvovel.enterprise.data.janus.peer;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * Response to password change.
 * 
 */
public class PeerChangePasswordResp extends BaseOSMessagingResp {

	private String message;

	public PeerChangePasswordResp(String message) {
		this.message = message;
	}
	
	public PeerChangePasswordResp() {
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
