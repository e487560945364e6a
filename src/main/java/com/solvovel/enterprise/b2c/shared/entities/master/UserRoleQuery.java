/*
 * Builds criteria for UserRole records, filtering by user and role ids or by user account name and
 * role code, with each method returning the query for chaining.
 */
package com.solvovel.enterprise.b2c.shared.entities.master;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

import java.util.Collection;

/**
 * Query class for {@link UserRole}.
 *
 */
public class UserRoleQuery extends BaseAuditEntityQuery<UserRole> {

    public UserRoleQuery() {
        super(UserRole.class);
    }

    public UserRoleQuery userId(Long userId) {
        return (UserRoleQuery) addEquals("userId", userId);
    }

    public UserRoleQuery roleId(Long roleId) {
        return (UserRoleQuery) addEquals("roleId", roleId);
    }

    public UserRoleQuery userAccountName(String userAccountName) {
        return (UserRoleQuery) addEquals("userAccountName", userAccountName);
    }

    public UserRoleQuery roleCode(String roleCode) {
        return (UserRoleQuery) addEquals("roleCode", roleCode);
    }

    /**
     * Accepts several role codes at once through addAmongst; roleCode(String) is the single-value
     * form.
     */
    public UserRoleQuery roleCodeIn(Collection<String> roleCodes) {
        return (UserRoleQuery) addAmongst("roleCode", roleCodes);
    }

}
