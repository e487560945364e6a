/*
 * Builds criteria for User records, extending BaseWorkEntityQuery rather than the audit or status
 * bases used by the other master queries. Each method adds one filter through an inherited helper
 * and returns the query for chaining.
 */
package com.solvovel.enterprise.b2c.shared.entities.master;

import com.solvovel.enterprise.b2c.shared.constants.UserStatus;
import com.solvovel.flowcentral.common.entities.BaseWorkEntityQuery;

import java.util.Collection;

/**
 * Query class for {@link User}.
 *
 */
public class UserQuery extends BaseWorkEntityQuery<User> {

    public UserQuery() {
        super(User.class);
    }

    public UserQuery accountName(String accountName) {
        return (UserQuery) addEquals("accountName", accountName);
    }

    public UserQuery roleCode(String roleCode) {
        return (UserQuery) addEquals("roleCode", roleCode);
    }

    /**
     * Matches users whose roleCode is any of the given codes through addAmongst, whereas
     * roleCode(String) matches just one.
     */
    public UserQuery roleCodeIn(Collection<String> roleCodes) {
        return (UserQuery) addAmongst("roleCode", roleCodes);
    }

    public UserQuery email(String email) {
        return (UserQuery) addEquals("email", email);
    }

    /**
     * Compares the given value for equality with the stored password property as it is.
     */
    public UserQuery password(String password) {
        return (UserQuery) addEquals("password", password);
    }

    public UserQuery userStatus(UserStatus userStatus) {
        return (UserQuery) addEquals("userStatus", userStatus);
    }

    public UserQuery branchCode(String branchCode) {
        return (UserQuery) addEquals("branchCode", branchCode);
    }

    public UserQuery departmentCode(String departmentCode) {
        return (UserQuery) addEquals("departmentCode", departmentCode);
    }

}
