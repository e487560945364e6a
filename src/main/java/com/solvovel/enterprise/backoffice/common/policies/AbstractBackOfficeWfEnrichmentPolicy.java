/*
 * Gives back-office workflow enrichment policies a configured PlatformUtilities, which subclasses
 * reach only through the final platform() accessor.
 */
package com.solvovel.enterprise.backoffice.common.policies;

import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.flowcentral.common.business.policies.AbstractWfEnrichmentPolicy;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Abstract back-office workflow enrichment policy.
 * 
 */
public abstract class AbstractBackOfficeWfEnrichmentPolicy extends AbstractWfEnrichmentPolicy {

    /**
     * Set by configuration rather than by subclasses, and private so it cannot be replaced.
     */
    @Configurable
    private PlatformUtilities platformUtilities;

    protected final PlatformUtilities platform() {
        return platformUtilities;
    }
}
