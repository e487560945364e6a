// Stand-in for the platform's application synchronization provider: a component that brings others up to date with this application.
package com.solvovel.flowcentral.application.business;

import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;

/**
 * Application synchronization provider.
 */
public interface ApplicationSynchronizationProvider extends UnifyComponent {

    void synchronizeApplication() throws UnifyException;
}
