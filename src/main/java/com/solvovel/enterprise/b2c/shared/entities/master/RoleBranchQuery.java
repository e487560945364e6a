/*
 * Builds criteria for RoleBranch records by role id or branch id. Each method passes a property
 * name to the inherited addEquals and returns the query for chaining.
 */
package com.solvovel.enterprise.b2c.shared.entities.master;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Query class for {@link RoleBranch}.
 *
 */
public class RoleBranchQuery extends BaseAuditEntityQuery<RoleBranch> {

    public RoleBranchQuery() {
        super(RoleBranch.class);
    }

    public RoleBranchQuery roleId(Long roleId) {
        return (RoleBranchQuery) addEquals("roleId", roleId);
    }

    public RoleBranchQuery branchId(Long branchId) {
        return (RoleBranchQuery) addEquals("branchId", branchId);
    }
}
