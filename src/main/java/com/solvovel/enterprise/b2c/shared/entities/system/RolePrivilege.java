/*
 * A single privilege string held under a role privilege category, stored in table BC_ROLEPRIVILEGE
 * with audit fields inherited from BaseAuditEntity. It links to its category by id. roleCode and
 * type are list-only values filled from the category's roleCode and type properties through that
 * same id key, which lets RolePrivilegeQuery filter on them.
 */
package com.solvovel.enterprise.b2c.shared.entities.system;

import com.solvovel.enterprise.b2c.shared.constants.RolePrivilegeType;
import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

/**
 * Represents the privileges of a role.
 * 
 */
@Table(name = "BC_ROLEPRIVILEGE")
public class RolePrivilege extends BaseAuditEntity {

    @ForeignKey(RolePrivilegeCategory.class)
    private Long rolePrivilegeCategoryId;

    /**
     * Limited to 32 characters by its column definition.
     */
    @Column(name = "PRIVILEGE", length = 32)
    private String privilege;

    @ListOnly(key = "rolePrivilegeCategoryId", property = "roleCode")
    private String roleCode;

    @ListOnly(key = "rolePrivilegeCategoryId", property = "type")
    private RolePrivilegeType type;

    /**
     * Returns the privilege string as the description, so no separate description field exists.
     */
    public String getDescription() {
        return privilege;
    }

    public Long getRolePrivilegeCategoryId() {
        return rolePrivilegeCategoryId;
    }

    public void setRolePrivilegeCategoryId(Long rolePrivilegeCategoryId) {
        this.rolePrivilegeCategoryId = rolePrivilegeCategoryId;
    }

    public String getPrivilege() {
        return privilege;
    }

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public RolePrivilegeType getType() {
        return type;
    }

    public void setType(RolePrivilegeType type) {
        this.type = type;
    }

}
