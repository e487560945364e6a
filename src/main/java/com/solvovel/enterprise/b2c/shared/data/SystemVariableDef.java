/*
 * Holds one system variable's id, code, string value and version number, all set once by the
 * constructor with no setters, and lets callers read the value either as the raw string or
 * converted to a requested type.
 */
package com.solvovel.enterprise.b2c.shared.data;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.util.DataUtils;

/**
 * System variable definition.
 *
 */
public class SystemVariableDef {

    private Long id;

    private String code;

    /**
     * Both getVal overloads read this raw string, so any typed value is always derived from it.
     */
    private String val;

    private long versionNo;

    public SystemVariableDef(Long id, String code, String val, long versionNo) {
        this.id = id;
        this.code = code;
        this.val = val;
        this.versionNo = versionNo;
    }

    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getVal() {
        return val;
    }

    public long getVersionNo() {
        return versionNo;
    }

    /**
     * Converts the stored string on every call; nothing is cached.
     */
    public <T> T getVal(Class<T> dataType) throws UnifyException {
        return DataUtils.convert(dataType, val);
    }
}
