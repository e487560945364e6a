/*
 * Process variable names written by the B2C user set-values generators, for later process steps to
 * read.
 */
package com.solvovel.enterprise.backoffice.b2c.constants;

/**
 * Constant definitions for B2C user process variables.
 *
 */
public interface B2CUserProcessVariableConstants {

	String PASSWORD_CODE = "passwordCode";

	String SIGNIN_LINK = "signinLink";

    String SIGNIN_HTML_LINK = "signinHLink";
    
	/**
	 * Holds a number of hours, not a link.
	 */
	String SIGNIN_LINK_HOURS = "signinLinkHours";

	String RESET_LINK = "resetLink";

    String RESET_HTML_LINK = "resetHLink";
}
