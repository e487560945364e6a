/*
 * Enum of branch privilege types with one constant, stored in table BC_BRANCHPRIVILEGETYPE and
 * offered as static list bcbranchprivilegetypelist.
 */
package com.solvovel.enterprise.b2c.shared.constants;

import com.tcdng.unify.common.annotation.StaticList;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.constants.EnumConst;

/**
 * Branch privilege type of a role: the user's own branch.
 */
@Table("BC_BRANCHPRIVILEGETYPE")
@StaticList(name = "bcbranchprivilegetypelist", description = "$m{staticlist.bcbranchprivilegetypelist}")
public enum BranchPrivilegeType implements EnumConst {

    USER_BRANCH("USB");

    private final String code;

    private BranchPrivilegeType(String code) {
        this.code = code;
    }

    /**
     * The short code that is stored and listed in place of the constant name.
     */
    public String code() {
        return code;
    }

    /**
     * Returns USER_BRANCH's code whichever constant it is called on.
     */
    public String defaultCode() {
        return USER_BRANCH.code;
    }
}
