// Stand-in for the platform's name utilities: splits a service component name "service.application.component".
package com.solvovel.convergence.common.utils;

/**
 * Name utilities.
 */
public final class NameUtils {

    private NameUtils() {

    }

    /**
     * A name of three or more dot-separated parts carries its service before the first dot, as the
     * portal's service component names do; "svc.app.ref" gives service "svc" and long name
     * "app.ref", while "app.ref" gives no service.
     */
    public static ComponentNameInfo getComponentNameInfo(String name) {
        final int index = name.indexOf('.');
        if (index > 0 && name.indexOf('.', index + 1) > index + 1) {
            return new ComponentNameInfo(name.substring(0, index), name.substring(index + 1));
        }

        return new ComponentNameInfo(null, name);
    }
}
