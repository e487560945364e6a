/*
 * Builds criteria for Role records: exact matches on department id and code go through addEquals,
 * while the name filter goes through addLike.
 */
package com.solvovel.enterprise.b2c.shared.entities.master;

import com.solvovel.flowcentral.common.entities.BaseStatusEntityQuery;

/**
 * Query class for {@link Role}.
 *
 */
public class RoleQuery extends BaseStatusEntityQuery<Role> {

    public RoleQuery() {
        super(Role.class);
    }

    public RoleQuery departmentId(Long departmentId) {
        return (RoleQuery) addEquals("departmentId", departmentId);
    }

    public RoleQuery code(String code) {
        return (RoleQuery) addEquals("code", code);
    }

    public RoleQuery nameLike(String name) {
        return (RoleQuery) addLike("name", name);
    }

}
