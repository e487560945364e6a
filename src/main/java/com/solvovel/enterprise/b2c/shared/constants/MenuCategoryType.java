package com.solvovel.enterprise.b2c.shared.constants;

import com.tcdng.unify.common.constants.EnumConst;

/**
 * Menu category type. STATIC menus come from the application static settings, COMMON menus from
 * the common menu definitions.
 */
public enum MenuCategoryType implements EnumConst {

    STATIC("STC"),
    COMMON("CMN");

    private final String code;

    private MenuCategoryType(String code) {
        this.code = code;
    }

    public String code() {
        return code;
    }

    public String defaultCode() {
        return STATIC.code;
    }
}
