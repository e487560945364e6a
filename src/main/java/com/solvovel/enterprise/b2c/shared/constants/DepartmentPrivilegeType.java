/*
 * Enum of department privilege types with one constant, stored in table BC_DEPARTMENTPRIVILEGETYPE
 * and offered as static list bcdepartmentprivilegetypelist.
 */
package com.solvovel.enterprise.b2c.shared.constants;

import com.tcdng.unify.common.annotation.StaticList;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.constants.EnumConst;

/**
 * Department privilege type of a role: the user's own department.
 */
@Table("BC_DEPARTMENTPRIVILEGETYPE")
@StaticList(name = "bcdepartmentprivilegetypelist", description = "$m{staticlist.bcdepartmentprivilegetypelist}")
public enum DepartmentPrivilegeType implements EnumConst {

    USER_DEPARTMENT("USD");

    private final String code;

    private DepartmentPrivilegeType(String code) {
        this.code = code;
    }

    /**
     * The short code that is stored and listed in place of the constant name.
     */
    public String code() {
        return code;
    }

    /**
     * Returns USER_DEPARTMENT's code whichever constant it is called on.
     */
    public String defaultCode() {
        return USER_DEPARTMENT.code;
    }
}
