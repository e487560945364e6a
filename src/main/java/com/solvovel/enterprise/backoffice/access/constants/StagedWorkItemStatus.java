/*
 * Lists the states a staged work item passes through, each tied to a short persisted code that the
 * framework resolves through EnumConst and EnumUtils.
 */
package com.solvovel.enterprise.backoffice.access.constants;

import com.tcdng.unify.common.annotation.StaticList;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.constants.EnumConst;
import com.tcdng.unify.common.util.EnumUtils;

/**
 * Convenient constants for staged work item status.
 */
@Table("BC_STAGEDWORKITEMSTATUS")
@StaticList(name = "bostagedworkitemstatuslist", description = "$m{staticlist.bostagedworkitemstatuslist}")
public enum StagedWorkItemStatus implements EnumConst {

    AWAITING_SUBMISSION("AWA"),
    SUBMITTED("SUB"),
    RESOLVED("RES"),
    RETURNED("RET");

    private final String code;

    private StagedWorkItemStatus(String code) {
        this.code = code;
    }

    public String code() {
        return code;
    }

    /**
     * Called on any constant, this gives AWA, the AWAITING_SUBMISSION code.
     */
    public String defaultCode() {
        return AWAITING_SUBMISSION.code;
    }

    /**
     * Maps a stored code such as RET back to RETURNED through EnumUtils.
     */
    public static StagedWorkItemStatus fromCode(String code) {
        return EnumUtils.fromCode(StagedWorkItemStatus.class, code);
    }

    public static StagedWorkItemStatus fromName(String name) {
        return EnumUtils.fromName(StagedWorkItemStatus.class, name);
    }
}
