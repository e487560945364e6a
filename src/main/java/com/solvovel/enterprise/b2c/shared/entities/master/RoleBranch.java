/*
 * Joins a role to a branch in BC_ROLEBRANCH; the unique constraint on roleId and branchId together
 * lets a role hold many branches but each branch only once. The list-only fields show the role's
 * name and the branch's code, name and sort code, read through the two ids.
 */
package com.solvovel.enterprise.b2c.shared.entities.master;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

/**
 * Branch assigned to a role.
 * 
 */
@Table(name = "BC_ROLEBRANCH", uniqueConstraints = @UniqueConstraint({ "roleId", "branchId" }))
public class RoleBranch extends BaseAuditEntity {

    // Required role link; with branchId it forms the unique pair.
    @ForeignKey(Role.class)
    private Long roleId;

    @ForeignKey(Branch.class)
    private Long branchId;

    @ListOnly(key = "roleId", property = "name")
    private String roleName;

    @ListOnly(key = "branchId", property = "code")
    private String branchCode;

    @ListOnly(key = "branchId", property = "name")
    private String branchName;

    @ListOnly(key = "branchId", property = "sortCode")
    private String branchSortCode;

    // Returns the list-only branch name, so it is null when that field has not been filled, for
    // example on a record built with only the two ids set.
    public String getDescription() {
        return branchName;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public Long getBranchId() {
        return branchId;
    }

    public void setBranchId(Long branchId) {
        this.branchId = branchId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBranchSortCode() {
        return branchSortCode;
    }

    public void setBranchSortCode(String branchSortCode) {
        this.branchSortCode = branchSortCode;
    }

}
