/*
 * Declares a component that derives a service's short name from a registration source string.
 */
package com.solvovel.enterprise.backoffice.access.hub.business;

import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;

/**
 * Back-office hub utilities
 *
 */
public interface BackOfficeHubUtilities extends UnifyComponent {

    String getServiceShortName(String source) throws UnifyException;
}
