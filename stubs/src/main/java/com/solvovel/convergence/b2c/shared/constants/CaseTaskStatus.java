// Stand-in for the platform's CaseTaskStatus: status of a portal case task.
package com.solvovel.convergence.b2c.shared.constants;

import com.tcdng.unify.common.constants.EnumConst;

/**
 * Status of a portal case task.
 */
public enum CaseTaskStatus implements EnumConst {

    UNRESOLVED("U"),
    PARTIAL("P"),
    RESOLVED("R"),
    COMPLETED("C");

    private final String code;

    private CaseTaskStatus(String code) {
        this.code = code;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String defaultCode() {
        return UNRESOLVED.code;
    }
}
