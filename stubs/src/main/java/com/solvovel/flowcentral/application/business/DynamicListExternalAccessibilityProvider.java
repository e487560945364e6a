// Stand-in for the platform's dynamic list external accessibility provider: enumerations kept outside this application.
package com.solvovel.flowcentral.application.business;

import com.solvovel.flowcentral.application.data.EnumerationDef;
import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;

import java.util.Optional;

/**
 * Dynamic list external accessibility provider.
 */
public interface DynamicListExternalAccessibilityProvider extends UnifyComponent {

    Optional<EnumerationDef> getEnumerationDef(String longName) throws UnifyException;

    Optional<Boolean> isStale(String longName, EnumerationDef enumerationDef) throws UnifyException;
}
