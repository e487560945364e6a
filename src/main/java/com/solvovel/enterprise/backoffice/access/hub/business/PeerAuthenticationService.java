/*
 * Defines back-office user authentication and account operations for peer applications: login,
 * tokens, long-lived cookie sessions, password change and reset, and profile lookup. Most methods
 * take a peer name that scopes the operation.
 */
package com.solvovel.enterprise.backoffice.access.hub.business;

import com.solvovel.enterprise.backoffice.common.business.BackOfficeFlowCentralService;
import com.solvovel.enterprise.data.janus.peer.UserDetails;
import com.solvovel.enterprise.data.janus.peer.UserProfileInfo;
import com.tcdng.unify.core.UnifyException;

/**
 * Peer authentication.
 *
 */
public interface PeerAuthenticationService extends BackOfficeFlowCentralService {

    UserDetails loginUser(String peer, String accountNameOrEmail, String password) throws UnifyException;

    boolean initiatePasswordReset(String peer, String accountNameOrEmail) throws UnifyException;

    /**
     * Returns null when the password changes, or a message giving the reason it was refused.
     */
    String changeUserPassword(String accountName, String newPassword, String oldPassword) throws UnifyException;

    /**
     * Returns null when the reset succeeds, or a message key naming the validation that failed.
     */
    String resetUserPassword(String peer, String accountName, String email, String newPassword, String confirmPassword)
            throws UnifyException;
    
    UserDetails createUserToken(String peer, String accountNameOrEmail) throws UnifyException;

    /**
     * Creates or renews a cookie that is bound to the user, the peer and the cookie id.
     */
    boolean createLongUserSessionByCookieId(String peer, String userLoginId, String cookieId) throws UnifyException;

    UserDetails getUserTokenByCookieId(String peer, String cookieId) throws UnifyException;

    boolean deleteLongUserSessionByCookieId(String peer, String cookieId) throws UnifyException;

    UserDetails getUserDetails(String itemId) throws UnifyException;

    UserProfileInfo getUserProfile(String userLoginId) throws UnifyException;
}
