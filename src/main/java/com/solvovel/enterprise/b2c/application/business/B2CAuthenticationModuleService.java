/*
 * Declares the authentication contract used for sign-in and sessions. It covers login, password
 * reset and change, and user token creation. It also manages long sessions keyed by a cookie id,
 * looks up user details and checks that the integration hub is reachable. Logout comes from
 * B2CLogoutManager.
 */
package com.solvovel.enterprise.b2c.application.business;

import com.solvovel.enterprise.b2c.common.business.B2CFlowCentralModuleService;
import com.solvovel.enterprise.data.janus.peer.UserDetails;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UserToken;

import java.util.Optional;

public interface B2CAuthenticationModuleService extends B2CFlowCentralModuleService, B2CLogoutManager {

    boolean loginUser(String userLoginId, String password) throws UnifyException;

    boolean initiatePasswordReset(String name) throws UnifyException;
    
    /**
     * Password change and reset return a String rather than a boolean.
     */
    String changeUserPassword(String username, String oldPassword, String newPassword) throws UnifyException;

    String resetUserPassword(String username, String oneTimeKey, String newPassword, String confirmPassword)
            throws UnifyException;

    UserToken createUserToken(String username) throws UnifyException;

    boolean createLongUserSessionByCookieId(String sessionKey, String cookieId) throws UnifyException;

    /**
     * An absent Optional signals that no user token is bound to the cookie id.
     */
    Optional<UserToken> getUserTokenByCookieId(String cookieId) throws UnifyException;

    boolean deleteLongUserSessionByCookieId(String cookieId) throws UnifyException;

    UserDetails getUserDetails(String username) throws UnifyException;

    boolean pingIntegrationHub() throws UnifyException;

}
