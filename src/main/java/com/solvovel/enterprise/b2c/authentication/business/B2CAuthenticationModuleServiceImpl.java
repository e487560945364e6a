/*
 * Implements the authentication module service, mostly by sending a synchronous peer message to
 * the integration hub and reading the reply's flags. Login and the token lookups turn the returned
 * user details into a Unify user token through one private builder; login then hands that token to
 * the local user session manager. Password change and reset return the hub's message text rather
 * than a flag. The long session cookie calls return true only when both the success flag and their
 * own pass flag are set.
 */
package com.solvovel.enterprise.b2c.authentication.business;

import com.solvovel.enterprise.data.janus.peer.PeerChangePasswordReq;
import com.solvovel.enterprise.data.janus.peer.PeerChangePasswordResp;
import com.solvovel.enterprise.data.janus.peer.PeerCreateLongSessionCookieReq;
import com.solvovel.enterprise.data.janus.peer.PeerCreateLongSessionCookieResp;
import com.solvovel.enterprise.data.janus.peer.PeerCreateUserTokenReq;
import com.solvovel.enterprise.data.janus.peer.PeerCreateUserTokenResp;
import com.solvovel.enterprise.data.janus.peer.PeerDeleteSessionCookieReq;
import com.solvovel.enterprise.data.janus.peer.PeerDeleteSessionCookieResp;
import com.solvovel.enterprise.data.janus.peer.PeerGetUserDetailsReq;
import com.solvovel.enterprise.data.janus.peer.PeerGetUserDetailsResp;
import com.solvovel.enterprise.data.janus.peer.PeerInitiateResetUserReq;
import com.solvovel.enterprise.data.janus.peer.PeerInitiateResetUserResp;
import com.solvovel.enterprise.data.janus.peer.PeerLoginUserReq;
import com.solvovel.enterprise.data.janus.peer.PeerLoginUserResp;
import com.solvovel.enterprise.data.janus.peer.PeerResetUserReq;
import com.solvovel.enterprise.data.janus.peer.PeerResetUserResp;
import com.solvovel.enterprise.data.janus.peer.PeerUserTokenByCookieIdReq;
import com.solvovel.enterprise.data.janus.peer.PeerUserTokenByCookieIdResp;
import com.solvovel.enterprise.data.janus.peer.UserDetails;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UserToken;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.system.UserSessionManager;

import java.util.Optional;

/**
 * Authentication module service implementation. Users, passwords and long session cookies are
 * kept by the back office, reached through the integration hub with the Janus peer messages; the
 * user session itself is local.
 * 
 *
 */
@Transactional
@Component("enterprise-b2c-authentication-moduleservice")
public class B2CAuthenticationModuleServiceImpl extends AbstractB2CAuthenticationModuleService {

    /**
     * Holds the local session state: login and logout go through it, while account data stays with
     * the hub.
     */
    @Configurable
    private UserSessionManager userSessionManager;

    /**
     * The module installs no features of its own.
     */
    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall) throws UnifyException {

    }

    /**
     * Logs the user into this session when the back office accepts the account name or email and
     * password.
     */
    @Override
    public boolean loginUser(String userLoginId, String password) throws UnifyException {
        PeerLoginUserResp resp = platform().sendSynchronousMessageToHub(PeerLoginUserResp.class,
                new PeerLoginUserReq(userLoginId, password));
        // A successful reply without user details counts as a failed login, so no session is
        // started without a token to hold.
        if (resp.isSuccessful() && resp.getUserDetails() != null) {
            userSessionManager.login(createUserToken(resp.getUserDetails()));
            return true;
        }

        return false;
    }

    @Override
    public boolean logoutUser() throws UnifyException {
        userSessionManager.logout(true);
        // A session signed in from a long session cookie is not held by the session manager, so
        // its user token is cleared apart.
        userSessionManager.logout(false);
        // Always reports true, since neither logout call's result is checked.
        return true;
    }

    @Override
    public boolean initiatePasswordReset(String name) throws UnifyException {
        PeerInitiateResetUserResp resp = platform().sendSynchronousMessageToHub(PeerInitiateResetUserResp.class,
                new PeerInitiateResetUserReq(name));
        // Success needs both the generic success flag and the reply's initiate pass flag.
        return resp.isSuccessful() && resp.isInitiatePass();
    }

    /**
     * Returns null on success, otherwise the failure message.
     */
    @Override
    public String changeUserPassword(String username, String oldPassword, String newPassword) throws UnifyException {
        // The request constructor takes the new password before the old one, the reverse of this
        // method's parameter order.
        PeerChangePasswordResp resp = platform().sendSynchronousMessageToHub(PeerChangePasswordResp.class,
                new PeerChangePasswordReq(username, newPassword, oldPassword));
        // Which text comes back depends on the reply's success flag: getMessage on success,
        // getResponseMessage on failure.
        return resp.isSuccessful() ? resp.getMessage() : resp.getResponseMessage();
    }

    /**
     * Returns null on success, otherwise the failure message. The reset page passes the email as
     * the one-time key.
     */
    @Override
    public String resetUserPassword(String username, String oneTimeKey, String newPassword, String confirmPassword)
            throws UnifyException {
        // The new and confirm passwords go to the hub unchanged; no comparison is made here.
        PeerResetUserResp resp = platform().sendSynchronousMessageToHub(PeerResetUserResp.class,
                new PeerResetUserReq(username, oneTimeKey, newPassword, confirmPassword));
        return resp.isSuccessful() ? resp.getMessage() : resp.getResponseMessage();
    }

    /**
     * Returns null when the back office knows no such onboarded user.
     */
    @Override
    public UserToken createUserToken(String username) throws UnifyException {
        PeerCreateUserTokenResp resp = platform().sendSynchronousMessageToHub(PeerCreateUserTokenResp.class,
                new PeerCreateUserTokenReq(username));
        // Reuses the private builder, so tokens from login, name lookup and cookie lookup all
        // carry the same fields.
        return resp.isSuccessful() && resp.getUserDetails() != null ? createUserToken(resp.getUserDetails()) : null;
    }

    @Override
    public boolean createLongUserSessionByCookieId(String sessionKey, String cookieId) throws UnifyException {
        PeerCreateLongSessionCookieResp resp = platform().sendSynchronousMessageToHub(
                PeerCreateLongSessionCookieResp.class, new PeerCreateLongSessionCookieReq(sessionKey, cookieId));
        // The long session manager passes the user's login ID as sessionKey, and it is forwarded
        // as given.
        return resp.isSuccessful() && resp.isCreatePass();
    }

    @Override
    public Optional<UserToken> getUserTokenByCookieId(String cookieId) throws UnifyException {
        PeerUserTokenByCookieIdResp resp = platform().sendSynchronousMessageToHub(PeerUserTokenByCookieIdResp.class,
                new PeerUserTokenByCookieIdReq(cookieId));
        // A failed reply or missing details both give an empty Optional, never a token built from
        // partial data.
        return resp.isSuccessful() && resp.getUserDetails() != null
                ? Optional.of(createUserToken(resp.getUserDetails()))
                : Optional.empty();
    }

    @Override
    public boolean deleteLongUserSessionByCookieId(String cookieId) throws UnifyException {
        PeerDeleteSessionCookieResp resp = platform().sendSynchronousMessageToHub(PeerDeleteSessionCookieResp.class,
                new PeerDeleteSessionCookieReq(cookieId));
        // True only when both the success flag and the delete pass flag are set.
        return resp.isSuccessful() && resp.isDeletePass();
    }

    /**
     * Looks the user up by the user ID; returns null when there is no such user.
     */
    @Override
    public UserDetails getUserDetails(String username) throws UnifyException {
        PeerGetUserDetailsResp resp = platform().sendSynchronousMessageToHub(PeerGetUserDetailsResp.class,
                new PeerGetUserDetailsReq(username));
        // On success the details are returned as sent, and they can themselves be null.
        return resp.isSuccessful() ? resp.getUserDetails() : null;
    }

    @Override
    public boolean pingIntegrationHub() throws UnifyException {
        // Delegates the reachability check to the platform without sending a peer message.
        return platform().pingIntegrationHub();
    }

    private UserToken createUserToken(UserDetails userDetails) throws UnifyException {
        // The login ID is the account name, and the display name joins first and last names with a
        // space, so Ada and Lovelace give "Ada Lovelace"; a null part appears as the text null.
        UserToken userToken = UserToken.newBuilder().userLoginId(userDetails.getAccountName())
                .userName(userDetails.getFirstName() + " " + userDetails.getLastName())
                .userEmail(userDetails.getEmail()).userId(userDetails.getId())
                .branchCode(userDetails.getBranchCode()).reservedUser(userDetails.isReserved()).build();
        // Role and department codes are set after build, through setters rather than through the
        // builder.
        userToken.setRoleCode(userDetails.getRoleCode());
        userToken.setDepartmentCode(userDetails.getDepartmentCode());
        return userToken;
    }
}
