// Stand-in for the platform's record status: active/inactive static list (statuslist).
package com.solvovel.flowcentral.common.constants;

import com.tcdng.unify.common.annotation.StaticList;
import com.tcdng.unify.common.constants.EnumConst;

/**
 * Record status.
 * 
 */
@StaticList(name = "statuslist", description = "$m{staticlist.statuslist}")
public enum RecordStatus implements EnumConst {

    ACTIVE("A"),
    INACTIVE("I");

    private final String code;

    private RecordStatus(String code) {
        this.code = code;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String defaultCode() {
        return ACTIVE.code;
    }
}
