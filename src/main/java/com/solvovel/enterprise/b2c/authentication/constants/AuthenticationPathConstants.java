package com.solvovel.enterprise.b2c.authentication.constants;

import com.solvovel.enterprise.b2c.application.constants.ApplicationPathConstants;

/**
 * Authentication static path values.
 * 
 *
 */
public interface AuthenticationPathConstants extends ApplicationPathConstants {

}
