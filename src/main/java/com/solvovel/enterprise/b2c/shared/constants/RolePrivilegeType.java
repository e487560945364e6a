package com.solvovel.enterprise.b2c.shared.constants;

import com.tcdng.unify.common.constants.EnumConst;
import com.tcdng.unify.common.util.EnumUtils;

/**
 * Role privilege type. RESOURCE privileges are menu and action privilege codes, BRANCH and
 * DEPARTMENT privileges are the branch and department codes a role may see.
 */
public enum RolePrivilegeType implements EnumConst {

    RESOURCE("RES"),
    BRANCH("BRN"),
    DEPARTMENT("DPT");

    private final String code;

    private RolePrivilegeType(String code) {
        this.code = code;
    }

    public String code() {
        return code;
    }

    public String defaultCode() {
        return RESOURCE.code;
    }

    public static RolePrivilegeType fromCode(String code) {
        return EnumUtils.fromCode(RolePrivilegeType.class, code);
    }
}
