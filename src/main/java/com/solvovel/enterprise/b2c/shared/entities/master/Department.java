/*
 * Maps a department to BC_DEPARTMENT with a unique code, a required name and an optional email;
 * Role holds one department id, and RoleDepartment pairs roles with departments.
 */
package com.solvovel.enterprise.b2c.shared.entities.master;

import com.solvovel.flowcentral.common.entities.BaseStatusEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;

/**
 * Department.
 * 
 */
@Table(name = "BC_DEPARTMENT", uniqueConstraints = @UniqueConstraint("code"))
public class Department extends BaseStatusEntity {

    /**
     * Unique department code of up to 16 characters, matched by DepartmentQuery.code and shown in
     * Role and RoleDepartment lists as departmentCode.
     */
    @Column(name = "DEPARTMENT_CD", length = 16)
    private String code;

    @Column(name = "DEPARTMENT_NM", length = 128)
    private String name;

    @Column(name = "EMAIL", length = 128, nullable = true)
    private String email;

    // The name doubles as the description shown in lists.
    public String getDescription() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
