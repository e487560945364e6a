/*
 * Lists the states of a service registration, each tied to a short code that is persisted and
 * mapped back through the framework's EnumConst support. The is-methods let callers test the state
 * without comparing against constants directly.
 */
package com.solvovel.enterprise.backoffice.access.constants;

import com.tcdng.unify.common.annotation.StaticList;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.constants.EnumConst;
import com.tcdng.unify.common.util.EnumUtils;

/**
 * Service registration status.
 */
@Table("BC_SERVICEREGSTATUS")
@StaticList(name = "boserviceregistrationstatuslist", description = "$m{staticlist.boserviceregistrationstatuslist}")
public enum ServiceRegistrationStatus implements EnumConst {

    INITIAL("INI"),
    PROGRESSING("PRG"),
    FAILED("FLD"),
    COMPLETED("CMP");

    /**
     * Persisted form of the constant; fromCode maps a stored code such as PRG back to PROGRESSING.
     */
    private final String code;

    private ServiceRegistrationStatus(String code) {
        this.code = code;
    }

    public String code() {
        return code;
    }

    /**
     * Returns INITIAL's code whatever constant it is called on, so even COMPLETED reports INI as
     * the default.
     */
    public String defaultCode() {
        return INITIAL.code;
    }

    public boolean isInitial() {
        return INITIAL.equals(this);
    }

    public boolean isProgressing() {
        return PROGRESSING.equals(this);
    }

    public boolean isFailed() {
        return FAILED.equals(this);
    }

    public boolean isCompleted() {
        return COMPLETED.equals(this);
    }

    /**
     * Lookup is delegated to EnumUtils, so the result for an unknown or null code is whatever that
     * utility returns.
     */
    public static ServiceRegistrationStatus fromCode(String code) {
        return EnumUtils.fromCode(ServiceRegistrationStatus.class, code);
    }

    public static ServiceRegistrationStatus fromName(String name) {
        return EnumUtils.fromName(ServiceRegistrationStatus.class, name);
    }
}
