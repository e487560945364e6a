package com.solvovel.enterprise.b2c.shared.entities.system;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;

/**
 * System variable. The value is stored as a string and converted on read.
 * 
 */
@Table(name = "BC_SYSTEMVARIABLE", uniqueConstraints = @UniqueConstraint("code"))
public class SystemVariable extends BaseAuditEntity {

    @Column(name = "VARIABLE_CD", length = 64)
    private String code;

    // Nullable, because reading an unknown variable creates its row with only the code set.
    @Column(name = "VARIABLE_VAL", length = 512, nullable = true)
    private String value;

    // The code doubles as the description.
    public String getDescription() {
        return code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
