// Stand-in for the platform's CaseWorkflowType: kind of workflow a portal case runs.
package com.solvovel.convergence.b2c.shared.constants;

import com.tcdng.unify.common.constants.EnumConst;

/**
 * Kind of workflow a portal case runs.
 */
public enum CaseWorkflowType implements EnumConst {

    FORM("F"),
    REPORT("R"),
    DATA_IMPORT("D");

    private final String code;

    private CaseWorkflowType(String code) {
        this.code = code;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String defaultCode() {
        return FORM.code;
    }

    public boolean isForm() {
        return FORM.equals(this);
    }

    public boolean isReport() {
        return REPORT.equals(this);
    }
}
