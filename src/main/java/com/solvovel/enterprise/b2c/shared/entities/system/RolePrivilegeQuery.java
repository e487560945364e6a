/*
 * Builds criteria for fetching RolePrivilege records by category id, role code or type. Each
 * method adds one equality restriction and returns this query for chaining.
 */
package com.solvovel.enterprise.b2c.shared.entities.system;

import com.solvovel.enterprise.b2c.shared.constants.RolePrivilegeType;
import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Query for retrieving role privileges.
 * 
 */
public class RolePrivilegeQuery extends BaseAuditEntityQuery<RolePrivilege> {

    public RolePrivilegeQuery() {
        super(RolePrivilege.class);
    }

    public RolePrivilegeQuery rolePrivilegeCategoryId(Long rolePrivilegeCategoryId) {
        return (RolePrivilegeQuery) addEquals("rolePrivilegeCategoryId", rolePrivilegeCategoryId);
    }

    /**
     * roleCode and type are list-only fields on RolePrivilege, resolved through
     * rolePrivilegeCategoryId from the linked category.
     */
    public RolePrivilegeQuery roleCode(String roleCode) {
        return (RolePrivilegeQuery) addEquals("roleCode", roleCode);
    }

    public RolePrivilegeQuery type(RolePrivilegeType type) {
        return (RolePrivilegeQuery) addEquals("type", type);
    }
}
