// Stand-in for the platform's ApplicationStatus: installation status of a portal application.
package com.solvovel.convergence.b2c.shared.constants;

import com.tcdng.unify.common.constants.EnumConst;

/**
 * Installation status of a portal application.
 */
public enum ApplicationStatus implements EnumConst {

    UPDATE_AVAILABLE("U"),
    INSTALLING("G"),
    INSTALLED("I"),
    INSTALLATION_FAILED("F");

    private final String code;

    private ApplicationStatus(String code) {
        this.code = code;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String defaultCode() {
        return UPDATE_AVAILABLE.code;
    }
}
