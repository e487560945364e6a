// Stand-in for the platform's workflow access state: the event a work item reports to the outside (start, user action, recover, error, end).
package com.solvovel.flowcentral.workflow.constants;

import com.tcdng.unify.common.constants.EnumConst;
import com.tcdng.unify.common.util.EnumUtils;

/**
 * Workflow access state.
 */
public enum WfAccessState implements EnumConst {

    START("STR"),
    USER_ACTION("USR"),
    RECOVER("RCV"),
    ERROR("ERR"),
    END("END");

    private final String code;

    private WfAccessState(String code) {
        this.code = code;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String defaultCode() {
        return START.code;
    }

    public boolean isStart() {
        return START.equals(this);
    }

    public static WfAccessState fromCode(String code) {
        return EnumUtils.fromCode(WfAccessState.class, code);
    }

    public static WfAccessState fromName(String name) {
        return EnumUtils.fromName(WfAccessState.class, name);
    }
}
