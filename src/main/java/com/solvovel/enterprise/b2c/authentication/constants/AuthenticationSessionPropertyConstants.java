/*
 * Session attribute keys that the sign-in, forgot-password and reset controllers use to pass state
 * between their pages.
 */
package com.solvovel.enterprise.b2c.authentication.constants;

/**
 * Authentication module session property constants.
 * 
 *
 */
public interface AuthenticationSessionPropertyConstants {

    String RESET_EMAIL_SENT = "mas.resetemailsent";
    
    String SIGNIN_EMAIL = "mas.signinemail";

    String SIGNIN_ACCOUNTNAME = "mas.signinaccountname";
    
}
