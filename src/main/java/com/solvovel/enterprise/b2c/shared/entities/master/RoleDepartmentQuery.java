/*
 * Builds criteria for RoleDepartment records by role id or department id. The property names are
 * plain strings, so the compiler does not check them against RoleDepartment.
 */
package com.solvovel.enterprise.b2c.shared.entities.master;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Query class for {@link RoleDepartment}.
 *
 */
public class RoleDepartmentQuery extends BaseAuditEntityQuery<RoleDepartment> {

    public RoleDepartmentQuery() {
        super(RoleDepartment.class);
    }

    public RoleDepartmentQuery roleId(Long roleId) {
        return (RoleDepartmentQuery) addEquals("roleId", roleId);
    }

    public RoleDepartmentQuery departmentId(Long departmentId) {
        return (RoleDepartmentQuery) addEquals("departmentId", departmentId);
    }
}
