package com.solvovel.enterprise.b2c.shared.constants;

import com.tcdng.unify.common.annotation.StaticList;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.constants.EnumConst;

/**
 * User status. A new user is REGISTERED until approved and ONBOARDED; a rejected registration can
 * be resubmitted for approval.
 */
@Table("BC_USERSTATUS")
@StaticList(name = "bcuserstatuslist", description = "$m{staticlist.bcuserstatuslist}")
public enum UserStatus implements EnumConst {

    REGISTERED("REG"),
    APPROVAL_REJECTED("REJ"),
    ONBOARDED("ONB"),
    RESET_PASSWORD("RST");

    private final String code;

    private UserStatus(String code) {
        this.code = code;
    }

    public String code() {
        return code;
    }

    public String defaultCode() {
        return REGISTERED.code;
    }

    public boolean isApprovalRejected() {
        return APPROVAL_REJECTED.equals(this);
    }

    public boolean isAwaitingPasswordReset() {
        return RESET_PASSWORD.equals(this);
    }
}
