/*
 * Request message carrying an account name or email together with a password. Both values are
 * stored and returned as the given strings, with no checks. Both constructors pass
 * PEER_LOGIN_USER_PROCESSOR to BaseOSMessagingReq, so only these two fields vary between
 * instances.
 */
package com.solvovel.enterprise.data.janus.peer;

import com.solvovel.enterprise.data.janus.constants.JanusProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Login user request.
 * 
 */
public class PeerLoginUserReq extends BaseOSMessagingReq {

	private String accountNameOrEmail;

	private String password;

	public PeerLoginUserReq(String accountNameOrEmail, String password) {
		super(JanusProcessorNameConstants.PEER_LOGIN_USER_PROCESSOR);
		this.accountNameOrEmail = accountNameOrEmail;
		this.password = password;
	}
	
	/**
	 * Both fields stay null until their setters are called.
	 */
	public PeerLoginUserReq() {
		super(JanusProcessorNameConstants.PEER_LOGIN_USER_PROCESSOR);
	}

	public String getAccountNameOrEmail() {
		return accountNameOrEmail;
	}

	public void setAccountNameOrEmail(String accountNameOrEmail) {
		this.accountNameOrEmail = accountNameOrEmail;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
