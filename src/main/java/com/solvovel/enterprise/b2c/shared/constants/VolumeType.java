package com.solvovel.enterprise.b2c.shared.constants;

import com.tcdng.unify.common.constants.EnumConst;
import com.tcdng.unify.common.util.EnumUtils;

/**
 * Storage volume type. The three-character code opens every file signature, so each code must
 * stay three characters long and unchanged once stored.
 */
public enum VolumeType implements EnumConst {

    GENERAL("GEN"),
    PHOTOGRAPH("PHO"),
    REPORT("RPT");

    private final String code;

    private VolumeType(String code) {
        this.code = code;
    }

    public String code() {
        return code;
    }

    public String defaultCode() {
        return GENERAL.code;
    }

    public static VolumeType fromCode(String code) {
        return EnumUtils.fromCode(VolumeType.class, code);
    }
}
