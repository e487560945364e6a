/*
 * Authenticates users and manages their credentials and sessions against the shared user,
 * user-role and user-cookie records. Logins and password checks hash the clear password with the
 * one-way cryptograph and compare the result with the stored hash. Matches are limited to
 * onboarded users where it matters. A found user is turned into UserDetails, with roles made from
 * the user's main role plus any extra UserRole rows. Password reset takes two calls:
 * initiatePasswordReset puts an onboarded user into the reset state with an expiry, and
 * resetUserPassword checks that state, the confirmation and the expiry before storing the new
 * hash. Installing the module creates the reserved SYSTEM account once, using a password from the
 * container settings.
 */
package com.solvovel.enterprise.backoffice.access.hub.business;

import com.solvovel.enterprise.b2c.shared.constants.UserStatus;
import com.solvovel.enterprise.b2c.shared.entities.master.User;
import com.solvovel.enterprise.b2c.shared.entities.master.UserCookie;
import com.solvovel.enterprise.b2c.shared.entities.master.UserCookieQuery;
import com.solvovel.enterprise.b2c.shared.entities.master.UserQuery;
import com.solvovel.enterprise.b2c.shared.entities.master.UserRole;
import com.solvovel.enterprise.b2c.shared.entities.master.UserRoleQuery;
import com.solvovel.enterprise.backoffice.b2c.constants.BackOfficeB2CModuleSysParamConstants;
import com.solvovel.enterprise.backoffice.common.business.AbstractBackOfficeFlowCentralService;
import com.solvovel.enterprise.data.janus.peer.RoleDetails;
import com.solvovel.enterprise.data.janus.peer.UserDetails;
import com.solvovel.enterprise.data.janus.peer.UserProfileInfo;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.constant.FrequencyUnit;
import com.tcdng.unify.core.criterion.Equals;
import com.tcdng.unify.core.criterion.IEquals;
import com.tcdng.unify.core.criterion.Or;
import com.tcdng.unify.core.criterion.Restriction;
import com.tcdng.unify.core.criterion.Update;
import com.tcdng.unify.core.security.OneWayStringCryptograph;
import com.tcdng.unify.core.util.CalendarUtils;
import com.tcdng.unify.core.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Peer authentication service implementation.
 *
 */
@Transactional
@Component("enterprise-peerauth-moduleservice")
public class PeerAuthenticationServiceImpl extends AbstractBackOfficeFlowCentralService implements PeerAuthenticationService {

    private static final String SYSTEM_ACCOUNT_NAME = "SYSTEM";

    /**
     * A negative id marks an account as reserved; getUserDetails flags any user with an id below
     * zero.
     */
    private static final Long SYSTEM_USER_ID = -1L;

    private static final String SYSTEM_EMAIL = "system@localhost.localdomain";

    /**
     * Container setting that holds the clear password used when the SYSTEM account is first
     * created.
     */
    private static final String SYSTEM_PASSWORD_SETTING = "application.b2c.system.password";

    /**
     * Produces the stored password hash; every password comparison in this class hashes the input
     * and compares it with the stored value.
     */
    @Configurable("oneway-stringcryptograph")
    private OneWayStringCryptograph passwordCryptograph;

    @Override
    public UserDetails getUserDetails(String itemId) throws UnifyException {
        // The item id must be a decimal number, because Long.valueOf throws NumberFormatException
        // otherwise; an unknown id gives null.
        return getUserDetails(environment().list(new UserQuery().addEquals("id", Long.valueOf(itemId))));
    }

    @Override
    public UserProfileInfo getUserProfile(String userLoginId) throws UnifyException {
        // Looks the user up by account name alone, with no status filter, so users in any status
        // return a profile; null when no user has that name.
        User user = environment().list(new UserQuery().accountName(userLoginId));
        if (user != null) {
            UserProfileInfo userProfileInfo = new UserProfileInfo();
            userProfileInfo.setAccountName(userLoginId);
            userProfileInfo.setFirstName(user.getFirstName());
            userProfileInfo.setLastName(user.getLastName());
            userProfileInfo.setEmail(user.getEmail());
            userProfileInfo.setRoleName(user.getRoleName());
            userProfileInfo.setBranchName(user.getBranchName());
            userProfileInfo.setDepartmentName(user.getDepartmentName());
            userProfileInfo.setPhotoFileId(user.getPhotoFileId());
            userProfileInfo.setOnboardedOn(user.getOnboardedOn());
            userProfileInfo.setUserStatusDesc(user.getUserStatusDesc());
            return userProfileInfo;
        }
        
        return null;
    }

    @Override
    public UserDetails loginUser(String peer, String accountNameOrEmail, String password) throws UnifyException {
        // The clear password is never compared; only its hash goes into the query, together with
        // the ONBOARDED status and a match on either name or email.
        String passwordHash = passwordCryptograph.encrypt(password);
        return getUserDetails(environment()
                .list(new UserQuery().password(passwordHash).userStatus(UserStatus.ONBOARDED)
                        .addRestriction(accountNameOrEmail(accountNameOrEmail))));
    }

    @Override
    public UserDetails createUserToken(String peer, String accountNameOrEmail) throws UnifyException {
        // Like loginUser but without the password check, so it issues details for any onboarded
        // user found by name or email.
        return getUserDetails(
                environment().list(new UserQuery().userStatus(UserStatus.ONBOARDED)
                        .addRestriction(accountNameOrEmail(accountNameOrEmail))));
    }

    @Override
    public boolean createLongUserSessionByCookieId(String peer, String userLoginId, String cookieId)
            throws UnifyException {
        // 90 days in seconds: 90 × 24 × 3600 = 7,776,000.
        final int sessionInSecs = 90 * 24 * 3600;
        logDebug("Creating long user session of [{0}] seconds to stay signed in...", sessionInSecs);
        Long userId = environment().value(Long.class, "id",
                new UserQuery().accountName(userLoginId).userStatus(UserStatus.ONBOARDED));
        final Date expiryDate = CalendarUtils.getDateWithFrequencyOffset(getNow(), FrequencyUnit.SECOND, sessionInSecs);
        // A cookie is matched on user, peer and cookie value, so the same cookie id used by
        // another user or peer creates a separate record.
        UserCookie userCookie = environment()
                .find(new UserCookieQuery().userId(userId).peer(peer).cookieValue(cookieId));
        if (userCookie == null) {
            userCookie = new UserCookie();
            userCookie.setUserId(userId);
            userCookie.setPeer(peer);
            userCookie.setCookieValue(cookieId);
            userCookie.setExpiryDate(expiryDate);
            environment().create(userCookie);
        } else {
            userCookie.setExpiryDate(expiryDate);
            // For a cookie that already exists, only the expiry moves forward to 90 days from now.
            environment().updateByIdVersion(userCookie);
        }

        // The method returns true on every path that completes without an exception.
        return true;
    }

    @Override
    public UserDetails getUserTokenByCookieId(String peer, String cookieId) throws UnifyException {
        UserCookie userCookie = environment().find(new UserCookieQuery().peer(peer).cookieValue(cookieId));
        // A session is valid only while now is strictly before the cookie's expiry; a missing or
        // expired cookie gives null.
        if (userCookie != null && getNow().before(userCookie.getExpiryDate())) {
            return getUserDetails(environment().list(User.class, userCookie.getUserId()));
        }

        return null;
    }

    @Override
    public boolean deleteLongUserSessionByCookieId(String peer, String cookieId) throws UnifyException {
        // True when at least one matching cookie row was deleted; deleting an unknown cookie gives
        // false.
        return environment().deleteAll(new UserCookieQuery().peer(peer).cookieValue(cookieId)) > 0;
    }

    @Override
    public boolean initiatePasswordReset(String peer, String accountNameOrEmail) throws UnifyException {
        // Reset window in minutes, read from a system parameter; with 30, resetExpireOn becomes
        // now plus 30 minutes.
        final int resetMinutes = system().getSysParameterValue(int.class,
                BackOfficeB2CModuleSysParamConstants.USER_ONBOARDING_RESET_TIMEOUT);
        // Only onboarded users are updated, so a user already waiting for a reset, or not yet
        // onboarded, gives false, as does an unknown name or email.
        return environment().updateAll(
                new UserQuery().userStatus(UserStatus.ONBOARDED).addRestriction(accountNameOrEmail(accountNameOrEmail)),
                new Update().add("userStatus", UserStatus.RESET_PASSWORD).add("resetExpireOn",
                        CalendarUtils.getDateWithFrequencyOffset(getNow(), FrequencyUnit.MINUTE, resetMinutes))) > 0;
    }

    @Override
    public String changeUserPassword(String accountName, String newPassword, String oldPassword) throws UnifyException {
        User user = environment().find(new UserQuery().accountName(accountName));
        if (user != null) {
            String oldPasswordHash = passwordCryptograph.encrypt(oldPassword);
            // The old password must hash to exactly the stored hash before the new hash replaces
            // it.
            if (!(oldPasswordHash.equals(user.getPassword()))) {
                return "Invalid old password.";
            }

            String newPasswordHash = passwordCryptograph.encrypt(newPassword);
            user.setPassword(newPasswordHash);
            environment().updateByIdVersion(user);
            return null;
        }

        return "Account is unknown.";
    }

    @Override
    public String resetUserPassword(String peer, String accountName, String email, String newPassword,
            String confirmPassword) throws UnifyException {
        User user = environment().find(new UserQuery().accountName(accountName).email(email));
        if (user != null) {
            // Refuses the reset unless the user's status is one that waits for a password reset,
            // such as the status set by initiatePasswordReset.
            if (!user.getUserStatus().isAwaitingPasswordReset()) {
                return "$m{application.b2c.reset.validation.noawaitingreset}";
            }

            // Checked before the expiry, so a mismatch is reported even when the reset window has
            // also passed.
            if (!newPassword.equals(confirmPassword)) {
                return "$m{application.b2c.reset.validation.confirmationnotsame}";
            }

            Date now = getNow();
            // A null resetExpireOn skips the expiry check; otherwise the reset is refused once now
            // is later than the expiry.
            if (user.getResetExpireOn() != null && now.after(user.getResetExpireOn())) {
                return "$m{application.b2c.reset.validation.expiredreset}";
            }

            String passwordHash = passwordCryptograph.encrypt(newPassword);
            user.setPassword(passwordHash);
            // Records when the reset was completed and returns the user to ONBOARDED, so the same
            // reset cannot be used again.
            user.setResetExpireOn(now);
            user.setUserStatus(UserStatus.ONBOARDED);
            environment().updateByIdVersion(user);
            return null;
        }

        return "$m{application.b2c.reset.validation.accountunknown}";
    }

    @Override
    protected void doInstallModuleFeatures(InstallationContext installationContext, ModuleInstall moduleInstall)
            throws UnifyException {
        // The reserved SYSTEM account is the first user who can sign in. Its password is taken
        // from the start configuration; its negative id marks it reserved.
        String systemPassword = getContainerSetting(String.class, SYSTEM_PASSWORD_SETTING);
        // Creates the account only when the setting holds a value and no SYSTEM account exists, so
        // a later change to the setting does not update an existing SYSTEM password.
        if (!StringUtils.isBlank(systemPassword)
                && !environment().exists(new UserQuery().accountName(SYSTEM_ACCOUNT_NAME))) {
            logInfo("Creating reserved user [{0}]...", SYSTEM_ACCOUNT_NAME);
            User user = new User();
            user.setId(SYSTEM_USER_ID);
            user.setAccountName(SYSTEM_ACCOUNT_NAME);
            user.setFirstName("System");
            user.setLastName("Administrator");
            user.setEmail(SYSTEM_EMAIL);
            user.setPassword(passwordCryptograph.encrypt(systemPassword));
            user.setUserStatus(UserStatus.ONBOARDED);
            user.setOnboardedOn(getNow());
            environment().create(user);
        }
    }

    private UserDetails getUserDetails(User user) throws UnifyException {
        if (user != null) {
            // The negative-id test passes true for the reserved SYSTEM account (id -1) and false
            // for ordinary users.
            return new UserDetails(user.getAccountName(), user.getEmail(), user.getFirstName(), user.getLastName(),
                    user.getId(), user.getRoleCode(), user.getBranchCode(), user.getDepartmentCode(),
                    user.getId() < 0, getRoleDetails(user));
        }

        return null;
    }

    private List<RoleDetails> getRoleDetails(User user) throws UnifyException {
        List<RoleDetails> roleDetails = new ArrayList<RoleDetails>();
        // The user's main role, when set, comes first in the list, followed by each extra UserRole
        // row; a role in both places appears twice.
        if (!StringUtils.isBlank(user.getRoleCode())) {
            roleDetails.add(new RoleDetails(user.getRoleCode(), user.getRoleName()));
        }

        for (UserRole userRole : environment()
                .listAll(new UserRoleQuery().userId(user.getId()).addSelect("roleCode", "roleName"))) {
            roleDetails.add(new RoleDetails(userRole.getRoleCode(), userRole.getRoleName()));
        }

        return roleDetails;
    }

    private Restriction accountNameOrEmail(String accountNameOrEmail) {
        // Matches a user whose account name equals the value under IEquals or whose email equals
        // it under Equals, so one input field accepts either.
        return new Or().add(new IEquals("accountName", accountNameOrEmail)).add(new Equals("email", accountNameOrEmail));
    }
}
