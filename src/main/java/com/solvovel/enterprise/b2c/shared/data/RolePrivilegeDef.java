/*
 * Access profile for one role: the privilege codes it holds, the branch and department codes it
 * covers, and two flags that grant every branch or every department. The membership checks simply
 * test the stored sets, so each set has to be non-null, and an empty set makes the matching check
 * false.
 */
package com.solvovel.enterprise.b2c.shared.data;

import java.util.Set;

/**
 * Role privilege definition.
 *
 */
public class RolePrivilegeDef {

    private String roleCode;

    private Set<String> privileges;

    private Set<String> branches;

    private Set<String> departments;

    private boolean accessAllBranches;

    private boolean accessAllDepartments;

    public RolePrivilegeDef(String roleCode, Set<String> privileges, Set<String> branches, Set<String> departments,
            boolean accessAllBranches, boolean accessAllDepartments) {
        this.roleCode = roleCode;
        this.privileges = privileges;
        this.branches = branches;
        this.departments = departments;
        this.accessAllBranches = accessAllBranches;
        this.accessAllDepartments = accessAllDepartments;
    }

    public String getRoleCode() {
        return roleCode;
    }

    /**
     * The access-all flags are independent of the sets. isWithBranch checks only the set, so
     * callers check the flag as well. Departments behave the same way.
     */
    public boolean isAccessAllBranches() {
        return accessAllBranches;
    }

    public boolean isAccessAllDepartments() {
        return accessAllDepartments;
    }

    public Set<String> getPrivileges() {
        return privileges;
    }

    public Set<String> getBranches() {
        return branches;
    }

    public Set<String> getDepartments() {
        return departments;
    }

    /**
     * Matching follows the equality of the Set passed in; with a HashSet, "APPROVE" and "approve"
     * are different codes.
     */
    public boolean isWithPrivilege(String privilegeCode) {
        return privileges.contains(privilegeCode);
    }

    /**
     * Reports only whether specific branches are listed, so a role with accessAllBranches true and
     * an empty branch set returns false here.
     */
    public boolean isWithBranches() {
        return !branches.isEmpty();
    }

    public boolean isWithBranch(String branchCode) {
        return branches.contains(branchCode);
    }

    /**
     * Same as isWithBranches: an empty set gives false even when accessAllDepartments is true.
     */
    public boolean isWithDepartments() {
        return !departments.isEmpty();
    }

    public boolean isWithDepartment(String departmentCode) {
        return departments.contains(departmentCode);
    }
}
