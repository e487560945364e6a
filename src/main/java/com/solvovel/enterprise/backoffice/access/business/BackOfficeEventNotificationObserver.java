/*
 * Component contract with one callback that receives a service id on a registration notification
 * and may throw UnifyException.
 */
package com.solvovel.enterprise.backoffice.access.business;

import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;

/**
 * BackOffice event notification observer.
 *
 */
public interface BackOfficeEventNotificationObserver extends UnifyComponent {

    void notifyRegistration(String serviceId) throws UnifyException;
}
