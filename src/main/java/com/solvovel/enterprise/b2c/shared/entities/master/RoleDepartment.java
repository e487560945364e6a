/*
 * Joins a role to a department in BC_ROLEDEPARTMENT, the unique constraint on the roleId and
 * departmentId pair allowing each department once per role. Its list-only fields show the role
 * name and the department code and name through those ids. This link is separate from
 * Role.departmentId, which names a single department on the role itself.
 */
package com.solvovel.enterprise.b2c.shared.entities.master;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

/**
 * Department assigned to a role.
 * 
 */
@Table(name = "BC_ROLEDEPARTMENT", uniqueConstraints = @UniqueConstraint({ "roleId", "departmentId" }))
public class RoleDepartment extends BaseAuditEntity {

    // Required role; the unique constraint spans this and departmentId.
    @ForeignKey(Role.class)
    private Long roleId;

    @ForeignKey(Department.class)
    private Long departmentId;

    @ListOnly(key = "roleId", property = "name")
    private String roleName;

    @ListOnly(key = "departmentId", property = "code")
    private String departmentCode;

    @ListOnly(key = "departmentId", property = "name")
    private String departmentName;

    // Returns the list-only department name, so it stays null on a record where only the ids have
    // been set.
    public String getDescription() {
        return departmentName;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

}
