/*
 * Grants a user an extra role through BC_USERROLE, beside the single roleId held on User itself.
 * The unique constraint on userId and roleId allows each role once per user. List-only fields show
 * the user's account name and the role's code, name and email, read through the two ids.
 */
package com.solvovel.enterprise.b2c.shared.entities.master;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

/**
 * Additional role assigned to a user.
 * 
 */
@Table(name = "BC_USERROLE", uniqueConstraints = @UniqueConstraint({ "userId", "roleId" }))
public class UserRole extends BaseAuditEntity {

    // Required user; paired with roleId in the unique constraint.
    @ForeignKey(User.class)
    private Long userId;

    @ForeignKey(Role.class)
    private Long roleId;

    @ListOnly(key = "userId", property = "accountName")
    private String userAccountName;

    @ListOnly(key = "roleId", property = "code")
    private String roleCode;

    @ListOnly(key = "roleId", property = "name")
    private String roleName;

    // Reads Role.email, which is nullable, so this may be null even when the role link is set.
    @ListOnly(key = "roleId", property = "email")
    private String roleEmail;

    // Returns the list-only role name, null when the record was built from ids alone.
    public String getDescription() {
        return roleName;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public String getUserAccountName() {
        return userAccountName;
    }

    public void setUserAccountName(String userAccountName) {
        this.userAccountName = userAccountName;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleEmail() {
        return roleEmail;
    }

    public void setRoleEmail(String roleEmail) {
        this.roleEmail = roleEmail;
    }

}
