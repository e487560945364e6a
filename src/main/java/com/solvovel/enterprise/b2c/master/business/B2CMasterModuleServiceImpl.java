/*
 * Implements the master module service over the data environment. The finders pass the caller's
 * query straight to listAll, while the other methods build their own queries on branch,
 * department, role, user and link entities. The create-link methods check for an existing
 * role-branch, role-department or user-role pair before inserting, and the delete methods report
 * whether any row was removed. Role lookup for a user merges the user's own role with the assigned
 * roles, and the resubmit method changes the status only for a rejected user.
 */
package com.solvovel.enterprise.b2c.master.business;

import com.solvovel.enterprise.b2c.common.business.AbstractB2CFlowCentralModuleService;
import com.solvovel.enterprise.b2c.master.constants.MasterModuleNameConstants;
import com.solvovel.enterprise.b2c.shared.constants.UserStatus;
import com.solvovel.enterprise.b2c.shared.entities.master.Branch;
import com.solvovel.enterprise.b2c.shared.entities.master.BranchQuery;
import com.solvovel.enterprise.b2c.shared.entities.master.Department;
import com.solvovel.enterprise.b2c.shared.entities.master.DepartmentQuery;
import com.solvovel.enterprise.b2c.shared.entities.master.Role;
import com.solvovel.enterprise.b2c.shared.entities.master.RoleBranch;
import com.solvovel.enterprise.b2c.shared.entities.master.RoleBranchQuery;
import com.solvovel.enterprise.b2c.shared.entities.master.RoleDepartment;
import com.solvovel.enterprise.b2c.shared.entities.master.RoleDepartmentQuery;
import com.solvovel.enterprise.b2c.shared.entities.master.RoleQuery;
import com.solvovel.enterprise.b2c.shared.entities.master.User;
import com.solvovel.enterprise.b2c.shared.entities.master.UserQuery;
import com.solvovel.enterprise.b2c.shared.entities.master.UserRole;
import com.solvovel.enterprise.b2c.shared.entities.master.UserRoleQuery;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.criterion.Update;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * Master module service implementation.
 */
@Component(MasterModuleNameConstants.MASTER_MODULE_SERVICE)
@Transactional
public class B2CMasterModuleServiceImpl extends AbstractB2CFlowCentralModuleService implements B2CMasterModuleService {

    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall install) throws UnifyException {
        // Nothing to install
    }

    @Override
    public List<Branch> findBranches(BranchQuery query) throws UnifyException {
        // Filtering, ordering and field selection all come from the caller's query.
        return environment().listAll(query);
    }

    @Override
    public List<Department> findDepartments(DepartmentQuery query) throws UnifyException {
        return environment().listAll(query);
    }

    @Override
    public List<Role> findRoles(RoleQuery query) throws UnifyException {
        return environment().listAll(query);
    }

    @Override
    public Role findRole(Long roleId) throws UnifyException {
        return environment().list(Role.class, roleId);
    }

    @Override
    public List<Role> findUserRoles(Long userId) throws UnifyException {
        // A set removes the duplicate when the user's own role is also assigned, so own role 5
        // with assignments 5 and 7 gives ids 5 and 7.
        Set<Long> roleIds = new HashSet<Long>(
                environment().valueList(Long.class, "roleId", new UserRoleQuery().userId(userId)));
        // Only roleId is selected, which is enough to add the user's own role.
        User user = environment().find(new UserQuery().addEquals("id", userId).addSelect("roleId"));
        if (user != null && user.getRoleId() != null) {
            roleIds.add(user.getRoleId());
        }

        // An empty id set returns an empty list without querying; otherwise the roles are loaded
        // with only code and name, ordered by name.
        return roleIds.isEmpty() ? Collections.emptyList()
                : environment().listAll(
                        new RoleQuery().addAmongst("id", roleIds).addSelect("code", "name").addOrder("name"));
    }

    @Override
    public String getRoleName(Long roleId) throws UnifyException {
        return environment().value(String.class, "name", new RoleQuery().addEquals("id", roleId));
    }

    @Override
    public String getUserName(Long userId) throws UnifyException {
        User user = environment().find(new UserQuery().addEquals("id", userId).addSelect("firstName", "lastName"));
        // A user named Ada Lovelace gives "Ada Lovelace"; no such user gives null.
        return user != null ? (user.getFirstName() + " " + user.getLastName()) : null;
    }

    @Override
    public Long getDepartmentId(String departmentCode) throws UnifyException {
        Optional<Long> departmentId = environment().valueOptional(Long.class, "id",
                new DepartmentQuery().code(departmentCode));
        // Unwraps the optional, so an unknown department code gives null.
        return departmentId.isPresent() ? departmentId.get() : null;
    }

    @Override
    public boolean createRoleBranch(Long roleId, Long branchId) throws UnifyException {
        // A pair that already exists returns false and nothing is created; the department and
        // user-role creators follow the same order of check, then create.
        if (environment().exists(new RoleBranchQuery().roleId(roleId).branchId(branchId))) {
            return false;
        }

        RoleBranch roleBranch = new RoleBranch();
        roleBranch.setRoleId(roleId);
        roleBranch.setBranchId(branchId);
        environment().create(roleBranch);
        return true;
    }

    @Override
    public boolean deleteRoleBranch(Long roleBranchId) throws UnifyException {
        // True when at least one row was deleted, false for an unknown id.
        return environment().delete(RoleBranch.class, roleBranchId) > 0;
    }

    @Override
    public boolean createRoleDepartment(Long roleId, Long departmentId) throws UnifyException {
        if (environment().exists(new RoleDepartmentQuery().roleId(roleId).departmentId(departmentId))) {
            return false;
        }

        RoleDepartment roleDepartment = new RoleDepartment();
        roleDepartment.setRoleId(roleId);
        roleDepartment.setDepartmentId(departmentId);
        environment().create(roleDepartment);
        return true;
    }

    @Override
    public boolean deleteRoleDepartment(Long roleDepartmentId) throws UnifyException {
        return environment().delete(RoleDepartment.class, roleDepartmentId) > 0;
    }

    @Override
    public boolean createUserRole(Long userId, Long roleId) throws UnifyException {
        if (environment().exists(new UserRoleQuery().userId(userId).roleId(roleId))) {
            return false;
        }

        UserRole userRole = new UserRole();
        userRole.setUserId(userId);
        userRole.setRoleId(roleId);
        environment().create(userRole);
        return true;
    }

    @Override
    public boolean deleteUserRole(Long userRoleId) throws UnifyException {
        return environment().delete(UserRole.class, userRoleId) > 0;
    }

    @Override
    public void resubmitUserForApproval(Long userId) throws UnifyException {
        // Only a rejected user is moved back; any other status is left as it is.
        environment().updateAll(
                new UserQuery().userStatus(UserStatus.APPROVAL_REJECTED).addEquals("id", userId),
                new Update().add("userStatus", UserStatus.REGISTERED));
    }
}
