/*
 * Response message carrying a single message string. It is null when the no-argument constructor
 * is used and setMessage is never called.
 */
package com.solvovel.enterprise.data.janus.peer;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * Response to attempt to reset user.
 * 
 */
public class PeerResetUserResp extends BaseOSMessagingResp {

	private String message;

	public PeerResetUserResp(String message) {
		this.message = message;
	}
	
	public PeerResetUserResp() {
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
