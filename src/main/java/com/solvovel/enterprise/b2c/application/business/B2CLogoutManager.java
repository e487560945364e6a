/*
 * Declares a component that logs out the current user and reports the outcome as a boolean.
 */
package com.solvovel.enterprise.b2c.application.business;

import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;

public interface B2CLogoutManager extends UnifyComponent {

    boolean logoutUser() throws UnifyException;
}
