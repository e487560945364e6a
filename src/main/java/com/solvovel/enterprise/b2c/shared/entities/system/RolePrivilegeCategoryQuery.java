/*
 * Builds criteria for fetching RolePrivilegeCategory records. Each method adds one equality
 * restriction and returns the query cast back from the base type, so calls chain, for example new
 * RolePrivilegeCategoryQuery().type(t).roleCode(c).
 */
package com.solvovel.enterprise.b2c.shared.entities.system;

import com.solvovel.enterprise.b2c.shared.constants.RolePrivilegeType;
import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Query for retrieving role privilege categories.
 * 
 */
public class RolePrivilegeCategoryQuery extends BaseAuditEntityQuery<RolePrivilegeCategory> {

    public RolePrivilegeCategoryQuery() {
        super(RolePrivilegeCategory.class);
    }

    public RolePrivilegeCategoryQuery type(RolePrivilegeType type) {
        return (RolePrivilegeCategoryQuery) addEquals("type", type);
    }

    public RolePrivilegeCategoryQuery roleCode(String roleCode) {
        return (RolePrivilegeCategoryQuery) addEquals("roleCode", roleCode);
    }
}
