package com.solvovel.enterprise.b2c.master.business;

import com.solvovel.enterprise.b2c.common.business.B2CFlowCentralModuleService;
import com.solvovel.enterprise.b2c.shared.entities.master.Branch;
import com.solvovel.enterprise.b2c.shared.entities.master.BranchQuery;
import com.solvovel.enterprise.b2c.shared.entities.master.Department;
import com.solvovel.enterprise.b2c.shared.entities.master.DepartmentQuery;
import com.solvovel.enterprise.b2c.shared.entities.master.Role;
import com.solvovel.enterprise.b2c.shared.entities.master.RoleQuery;
import com.tcdng.unify.core.UnifyException;

import java.util.List;

/**
 * Master module service.
 * 
 */
public interface B2CMasterModuleService extends B2CFlowCentralModuleService {

    List<Branch> findBranches(BranchQuery query) throws UnifyException;

    List<Department> findDepartments(DepartmentQuery query) throws UnifyException;

    List<Role> findRoles(RoleQuery query) throws UnifyException;

    Role findRole(Long roleId) throws UnifyException;

    /**
     * Returns the user's own role and the roles assigned to the user, codes and names only.
     */
    List<Role> findUserRoles(Long userId) throws UnifyException;

    String getRoleName(Long roleId) throws UnifyException;

    /**
     * Returns the user's first and last names.
     */
    String getUserName(Long userId) throws UnifyException;

    /**
     * Returns null when no department has the code.
     */
    Long getDepartmentId(String departmentCode) throws UnifyException;

    /**
     * The create methods return false, creating nothing, when the link already exists. The delete
     * methods return false when no link has the id.
     */
    boolean createRoleBranch(Long roleId, Long branchId) throws UnifyException;

    boolean deleteRoleBranch(Long roleBranchId) throws UnifyException;

    boolean createRoleDepartment(Long roleId, Long departmentId) throws UnifyException;

    boolean deleteRoleDepartment(Long roleDepartmentId) throws UnifyException;

    boolean createUserRole(Long userId, Long roleId) throws UnifyException;

    boolean deleteUserRole(Long userRoleId) throws UnifyException;

    /**
     * Puts a user whose approval was rejected back to REGISTERED, awaiting approval again.
     */
    void resubmitUserForApproval(Long userId) throws UnifyException;
}
