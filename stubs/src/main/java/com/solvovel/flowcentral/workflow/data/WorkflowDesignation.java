// Stand-in for the platform's workflow designation: made from the branch, role and department of a workflow user.
package com.solvovel.flowcentral.workflow.data;

/**
 * Workflow designation.
 */
public class WorkflowDesignation {

    public WorkflowDesignation(String branchCode, String roleCode, String departmentCode) {

    }
}
