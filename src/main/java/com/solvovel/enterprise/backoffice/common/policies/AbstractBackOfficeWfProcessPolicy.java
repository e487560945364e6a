/*
 * Gives back-office workflow process policies a configured PlatformUtilities, which subclasses
 * reach only through the final platform() accessor.
 */
package com.solvovel.enterprise.backoffice.common.policies;

import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.flowcentral.common.business.policies.AbstractWfProcessPolicy;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Abstract back-office workflow process policy.
 * 
 */
public abstract class AbstractBackOfficeWfProcessPolicy extends AbstractWfProcessPolicy {

    /**
     * Set by configuration and kept private so subclasses only read it.
     */
    @Configurable
    private PlatformUtilities platformUtilities;

    protected final PlatformUtilities platform() {
        return platformUtilities;
    }
}
