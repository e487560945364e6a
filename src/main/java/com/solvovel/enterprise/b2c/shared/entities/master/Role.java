/*
 * Maps a role to BC_ROLE with a unique code of up to 64 characters. A role belongs to one
 * department through departmentId and carries a branch privilege and a department privilege, each
 * a foreign key to a constant type. The list-only fields hold no data of their own; each
 * annotation names the key field and the property of the referenced record it shows. User reads
 * departmentCode and departmentName through its own roleId, so those values pass through two keys.
 */
package com.solvovel.enterprise.b2c.shared.entities.master;

import com.solvovel.enterprise.b2c.shared.constants.BranchPrivilegeType;
import com.solvovel.enterprise.b2c.shared.constants.DepartmentPrivilegeType;
import com.solvovel.flowcentral.common.entities.BaseStatusEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

/**
 * Role.
 * 
 */
@Table(name = "BC_ROLE", uniqueConstraints = @UniqueConstraint("code"))
public class Role extends BaseStatusEntity {

    /**
     * Required link to the owning department; departmentCode and departmentName below are keyed on
     * it.
     */
    @ForeignKey(Department.class)
    private Long departmentId;

    /**
     * Foreign key to a constant type rather than a table entity; branchPrivilegeDesc shows its
     * description.
     */
    @ForeignKey
    private BranchPrivilegeType branchPrivilege;

    /**
     * Department privilege, also a constant-type key; unlike the branch privilege it has no
     * list-only description field.
     */
    @ForeignKey
    private DepartmentPrivilegeType departmentPrivilege;

    /**
     * Unique role code; at 64 characters it allows longer codes than the 16 of Branch and
     * Department.
     */
    @Column(name = "ROLE_CD", length = 64)
    private String code;

    @Column(name = "ROLE_NM", length = 128)
    private String name;

    @Column(name = "EMAIL", length = 128, nullable = true)
    private String email;

    @ListOnly(key = "departmentId", property = "code")
    private String departmentCode;

    @ListOnly(key = "departmentId", property = "name")
    private String departmentName;

    @ListOnly(key = "branchPrivilege", property = "description")
    private String branchPrivilegeDesc;

    // The name doubles as the description shown in lists.
    public String getDescription() {
        return name;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public BranchPrivilegeType getBranchPrivilege() {
        return branchPrivilege;
    }

    public void setBranchPrivilege(BranchPrivilegeType branchPrivilege) {
        this.branchPrivilege = branchPrivilege;
    }

    public DepartmentPrivilegeType getDepartmentPrivilege() {
        return departmentPrivilege;
    }

    public void setDepartmentPrivilege(DepartmentPrivilegeType departmentPrivilege) {
        this.departmentPrivilege = departmentPrivilege;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getBranchPrivilegeDesc() {
        return branchPrivilegeDesc;
    }

    public void setBranchPrivilegeDesc(String branchPrivilegeDesc) {
        this.branchPrivilegeDesc = branchPrivilegeDesc;
    }

}
