/*
 * Holds the fixed processor-name strings that the request classes pass to the BaseOSMessagingReq
 * constructor, one constant per kind of request. Each request class passes the same constant from
 * both of its constructors, so the name a request carries depends only on its class and never on
 * how it was built.
 */
package com.solvovel.enterprise.data.janus.constants;

/**
 * JANUS peer processor names constants.
 * 
 */
public interface JanusProcessorNameConstants {

	/**
	 * Fields declared in an interface are implicitly public, static and final, so these modifiers
	 * change nothing. Every value here is a distinct string, and editing one changes the name
	 * carried by every request built with it.
	 */
	static final String AVAILABLE_SERVICES_PROCESSOR = "janus-availableservs-processor";

	static final String AVAILABLE_APPLICATIONS_PROCESSOR = "janus-availableapps-processor";

	static final String GET_GENERAL_SETTINGS_PROCESSOR = "janus-getgeneralsettings-processor";

	static final String SET_GENERAL_SETTINGS_PROCESSOR = "janus-setgeneralsettings-processor";

	static final String SERVICE_DETAILS_PROCESSOR = "janus-servicedetails-processor";

	static final String APPLICATION_DETAILS_PROCESSOR = "janus-appdetails-processor";

	static final String PEER_LOGIN_USER_PROCESSOR = "janus-peerloginuser-processor";

	static final String PEER_INITIATE_RESET_USER_PROCESSOR = "janus-peerinitiateresetuser-processor";

	static final String PEER_CHANGE_PASSWORD_PROCESSOR = "janus-peerchangepassword-processor";

	static final String PEER_RESET_USER_PROCESSOR = "janus-peerresetuser-processor";

	static final String PEER_CREATE_LONG_SESSION_COOKIE_PROCESSOR = "janus-peercreatelongsessioncookie-processor";

	static final String PEER_DELETE_SESSION_COOKIE_PROCESSOR = "janus-peerdeletesessioncookie-processor";

	static final String PEER_CREATE_USER_TOKEN_PROCESSOR = "janus-peercreateusertoken-processor";

	static final String PEER_USER_TOKEN_BY_COOKIE_PROCESSOR = "janus-peerusertokenbycookie-processor";

	static final String PEER_GET_USER_DETAILS_PROCESSOR = "janus-peergetuserdetails-processor";

	static final String PEER_GET_USER_PROFILE_PROCESSOR = "janus-peergetuserprofile-processor";

	/**
	 * All values follow one pattern: the prefix janus-, a lowercase operation word, then the
	 * suffix -processor.
	 */
	static final String PRIVILEGE_SYNC_PROCESSOR = "janus-privilegesync-processor";
}
