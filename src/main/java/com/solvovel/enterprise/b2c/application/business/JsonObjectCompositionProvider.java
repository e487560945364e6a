/*
 * Declares a component that supplies a JSON object composition, looked up by application name and
 * composition name.
 */
package com.solvovel.enterprise.b2c.application.business;

import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.data.JsonObjectComposition;

public interface JsonObjectCompositionProvider extends UnifyComponent {

    JsonObjectComposition getJsonComposition(String applicationName, String jsonCompositionName)
            throws UnifyException;

}
