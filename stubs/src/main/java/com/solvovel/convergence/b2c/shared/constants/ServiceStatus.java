// Stand-in for the platform's ServiceStatus: installation status of a service in the portal.
package com.solvovel.convergence.b2c.shared.constants;

import com.tcdng.unify.common.constants.EnumConst;

/**
 * Installation status of a service in the portal.
 */
public enum ServiceStatus implements EnumConst {

    INSTALLED("I"),
    ACTIVATED("A"),
    DEPRECATED("D");

    private final String code;

    private ServiceStatus(String code) {
        this.code = code;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String defaultCode() {
        return INSTALLED.code;
    }

    public boolean isDeprecated() {
        return DEPRECATED.equals(this);
    }

    public boolean isInstalledOrActivated() {
        return INSTALLED.equals(this) || ACTIVATED.equals(this);
    }
}
