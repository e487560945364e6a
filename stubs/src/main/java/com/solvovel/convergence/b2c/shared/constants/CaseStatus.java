// Stand-in for the platform's CaseStatus: status of a portal case.
package com.solvovel.convergence.b2c.shared.constants;

import com.tcdng.unify.common.constants.EnumConst;

/**
 * Status of a portal case.
 */
public enum CaseStatus implements EnumConst {

    NOT_STARTED("N"),
    AWAITING_SUBMISSION("A"),
    SUBMITTED("S"),
    IN_PROGRESS("P"),
    AWAITING_RECOVER("W"),
    RECOVERED("R"),
    ERROR("E"),
    FAILED("F"),
    COMPLETED("C"),
    DELETED("D");

    private final String code;

    private CaseStatus(String code) {
        this.code = code;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String defaultCode() {
        return NOT_STARTED.code;
    }

    public boolean isFailed() {
        return FAILED.equals(this);
    }

    public boolean isError() {
        return ERROR.equals(this);
    }
}
