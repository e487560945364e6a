// Stand-in for the platform's applet property definition: a named setting of an applet.
package com.solvovel.flowcentral.application.data;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.util.DataUtils;

/**
 * Applet property definition.
 */
public class AppletPropDef {

    private final String name;

    private final String value;

    public AppletPropDef(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public <T> T getValue(Class<T> type) throws UnifyException {
        return DataUtils.convert(type, value);
    }
}
