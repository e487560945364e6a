package com.solvovel.enterprise.b2c.authentication.business;

import com.solvovel.enterprise.b2c.application.business.B2CAuthenticationModuleService;
import com.solvovel.enterprise.b2c.common.constants.CommonModuleNameConstants;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UserToken;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.web.http.AbstractLongUserSessionManager;

import java.util.Optional;

/**
 * Long user session manager. Keeps the "stay signed in" cookies through the authentication
 * module service.
 * 
 *
 */
@Component(CommonModuleNameConstants.LONGUSERSESSION_MANAGER)
public class B2CLongUserSessionManager extends AbstractLongUserSessionManager {

    /**
     * Ninety days, the cookie expiry the back office sets.
     */
    private static final int DEFAULT_LONG_SESSION_SECONDS = 90 * 24 * 3600;

    @Configurable
    private B2CAuthenticationModuleService authModuleService;

    @Override
    public int getDefaultLongSessionSeconds() throws UnifyException {
        return DEFAULT_LONG_SESSION_SECONDS;
    }

    @Override
    public boolean saveLongSession(String userLoginId, String cookieId) throws UnifyException {
        return authModuleService.createLongUserSessionByCookieId(userLoginId, cookieId);
    }

    @Override
    public boolean deleteLongSession(String cookieId) throws UnifyException {
        return authModuleService.deleteLongUserSessionByCookieId(cookieId);
    }

    @Override
    protected Optional<UserToken> getUserTokenByCookieId(String cookieId) throws UnifyException {
        // The cookie is set again with the token's session seconds, so the token keeps the long
        // session's length.
        Optional<UserToken> optional = authModuleService.getUserTokenByCookieId(cookieId);
        if (optional.isPresent()) {
            optional.get().setSessionInSecs(getDefaultLongSessionSeconds());
        }

        return optional;
    }

}
