/*
 * Enumerates the kinds of path action, each carrying a three-letter code. Each is-predicate
 * compares this constant with one named constant, and USER_ACTION has no predicate of its own.
 */
package com.solvovel.enterprise.b2c.shared.constants;

import com.tcdng.unify.common.constants.EnumConst;

/**
 * Path action type. Table writers prefix action links with the lower-cased constant name.
 */
public enum PathActionType implements EnumConst {

    REPLACE("RPL"),
    REPLACE_ID("RPI"),
    POST("PST"),
    NEW_TAB("NTB"),
    REUSE_TAB("RTB"),
    USER_ACTION("USA");

    private final String code;

    private PathActionType(String code) {
        this.code = code;
    }

    public String code() {
        return code;
    }

    /**
     * Returns REPLACE's code whichever constant it is called on.
     */
    public String defaultCode() {
        return REPLACE.code;
    }

    public boolean isReplace() {
        return REPLACE.equals(this);
    }

    public boolean isReplaceId() {
        return REPLACE_ID.equals(this);
    }

    public boolean isPost() {
        return POST.equals(this);
    }

    public boolean isNewTab() {
        return NEW_TAB.equals(this);
    }

    public boolean isReuseTab() {
        return REUSE_TAB.equals(this);
    }
}
