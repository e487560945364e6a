/*
 * Maps one row of the role privilege category table, linking a role code to a privilege type with
 * an access-all flag and the audit fields it inherits. The table's unique constraint allows at
 * most one row for each role code and type pair.
 */
package com.solvovel.enterprise.b2c.shared.entities.system;

import com.solvovel.enterprise.b2c.shared.constants.RolePrivilegeType;
import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;

/**
 * Represents the privilege categories of a role.
 * 
 */
@Table(name = "BC_ROLEPRIVILEGECAT", uniqueConstraints = @UniqueConstraint({ "roleCode", "type" }))
public class RolePrivilegeCategory extends BaseAuditEntity {

    // Together with roleCode this forms the unique key, so a second row of the same type for one
    // role breaks the constraint.
    @Column(name = "ROLEPRIVILEGE_TY")
    private RolePrivilegeType type;
    
    // The column holds at most 64 characters.
    @Column(name = "ROLE_CD", length = 64)
    private String roleCode;

    // Primitive, so it is false unless set.
    @Column(name = "ACCESS_ALL_FG")
    private boolean accessAll;

    // The role code doubles as the description.
    public String getDescription() {
        return roleCode;
    }

    public RolePrivilegeType getType() {
        return type;
    }

    public void setType(RolePrivilegeType type) {
        this.type = type;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public boolean isAccessAll() {
        return accessAll;
    }

    public void setAccessAll(boolean accessAll) {
        this.accessAll = accessAll;
    }

}
