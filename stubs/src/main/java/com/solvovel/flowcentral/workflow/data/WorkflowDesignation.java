// Stand-in for the platform's workflow designation: the branch, role and department of a workflow user.
package com.solvovel.flowcentral.workflow.data;

/**
 * Workflow designation.
 */
public class WorkflowDesignation {

    private final String branchCode;

    private final String roleCode;

    private final String departmentCode;

    public WorkflowDesignation(String branchCode, String roleCode, String departmentCode) {
        this.branchCode = branchCode;
        this.roleCode = roleCode;
        this.departmentCode = departmentCode;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }
}
