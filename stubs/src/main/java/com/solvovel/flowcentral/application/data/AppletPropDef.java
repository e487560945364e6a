// Stand-in for the platform's applet property definition: the value of a setting of an applet.
package com.solvovel.flowcentral.application.data;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.util.DataUtils;

/**
 * Applet property definition.
 */
public class AppletPropDef {

    private final String value;

    public AppletPropDef(String value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> type) throws UnifyException {
        return DataUtils.convert(type, value);
    }
}
