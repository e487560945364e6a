/*
 * Builds the back-office administration menu and hands it to the parent settings class, together
 * with the value -12. The menu has four items: departments, branches, roles and users. Each item
 * has its own path and icon and a set of alias entries, each pairing a $m{...} caption with a
 * path. The whole menu is assembled in a single builder chain inside the constructor, so it is
 * fixed once an instance is created.
 */
package com.solvovel.enterprise.b2c.master.constants;

import com.solvovel.enterprise.b2c.application.constants.AbstractApplicationStaticSettings;
import com.solvovel.enterprise.b2c.shared.data.MenuDef;
import com.solvovel.enterprise.b2c.shared.data.MenuItemAliasDef;
import com.tcdng.unify.common.annotation.AutoDetect;
import com.tcdng.unify.core.UnifyException;

/**
 * The class holds no fields or methods of its own; all of its state is the menu definition passed
 * to the parent constructor.
 */
@AutoDetect
public class AdministrationApplicationStaticSettings extends AbstractApplicationStaticSettings {

    /**
     * Declared to throw UnifyException because the builder calls made while building the menu may
     * raise it. Nothing else runs here, so any failure in the menu definition surfaces when an
     * instance is constructed.
     */
    public AdministrationApplicationStaticSettings() throws UnifyException {
        // Alias counts per item are departments 5, branches 5, roles 14 and users 8. The roles
        // item also carries the role-branch and role-department aliases under their own
        // rolebranches and roledepartments paths, and the users item carries the user-role
        // aliases. For departments, branches, roles and users, the edit path is used plain for
        // create and with act=view, act=update or act=delete plus id={0} for the other actions.
        // {0} is a positional placeholder in the alias path, for example id={0} or roleId={0}.
        super(MenuDef.newBuilder().caption("$m{menu.management.administration}")
                .description("$m{menu.management.administration.desc}").icon("user-cog")
                .path("/fo/management/administration")
                .addMenuItem("$m{menu.management.administration.departments}",
                        "$m{menu.management.administration.departments.desc}",
                        "/fo/management/administration/departments", "laptop-house",
                        new MenuItemAliasDef("$m{administration.department.create}",
                                "/fo/management/administration/departments/edit"),
                        new MenuItemAliasDef("$m{administration.department.view}",
                                "/fo/management/administration/departments/edit?act=view&id={0}"),
                        new MenuItemAliasDef("$m{administration.department.edit}",
                                "/fo/management/administration/departments/edit?act=update&id={0}"),
                        new MenuItemAliasDef("$m{administration.department.delete}",
                                "/fo/management/administration/departments/edit?act=delete&id={0}"),
                        new MenuItemAliasDef("$m{administration.department.upload}",
                                "/fo/management/administration/departments/upload"))
                .addMenuItem("$m{menu.management.administration.branches}",
                        "$m{menu.management.administration.branches.desc}",
                        "/fo/management/administration/branches", "code-branch",
                        new MenuItemAliasDef("$m{administration.branch.create}",
                                "/fo/management/administration/branches/edit"),
                        new MenuItemAliasDef("$m{administration.branch.view}",
                                "/fo/management/administration/branches/edit?act=view&id={0}"),
                        new MenuItemAliasDef("$m{administration.branch.edit}",
                                "/fo/management/administration/branches/edit?act=update&id={0}"),
                        new MenuItemAliasDef("$m{administration.branch.delete}",
                                "/fo/management/administration/branches/edit?act=delete&id={0}"),
                        new MenuItemAliasDef("$m{administration.branch.upload}",
                                "/fo/management/administration/branches/upload"))
                .addMenuItem("$m{menu.management.administration.roles}",
                        "$m{menu.management.administration.roles.desc}", "/fo/management/administration/roles",
                        "user-tag",
                        new MenuItemAliasDef("$m{administration.role.create}",
                                "/fo/management/administration/roles/edit"),
                        new MenuItemAliasDef("$m{administration.role.view}",
                                "/fo/management/administration/roles/edit?act=view&id={0}"),
                        new MenuItemAliasDef("$m{administration.role.edit}",
                                "/fo/management/administration/roles/edit?act=update&id={0}"),
                        new MenuItemAliasDef("$m{administration.role.delete}",
                                "/fo/management/administration/roles/edit?act=delete&id={0}"),
                        new MenuItemAliasDef("$m{administration.role.privileges}",
                                "/fo/management/administration/roles/showPrivileges?roleId={0}"),
                        new MenuItemAliasDef("$m{administration.role.upload}",
                                "/fo/management/administration/roles/upload"),
                        new MenuItemAliasDef("$m{administration.rolebranch}",
                                "/fo/management/administration/rolebranches"),
                        new MenuItemAliasDef("$m{administration.rolebranch.view}",
                                "/fo/management/administration/rolebranches/addBranch?branchId={0}"),
                        new MenuItemAliasDef("$m{administration.rolebranch.edit}",
                                "/fo/management/administration/rolebranches?roleId={0}"),
                        new MenuItemAliasDef("$m{administration.rolebranch.delete}",
                                "/fo/management/administration/rolebranches/deleteBranch?roleBranchId={0}"),
                        new MenuItemAliasDef("$m{administration.roledepartment}",
                                "/fo/management/administration/roledepartments"),
                        new MenuItemAliasDef("$m{administration.roledepartment.view}",
                                "/fo/management/administration/roledepartments/addDepartment?departmentId={0}"),
                        new MenuItemAliasDef("$m{administration.roledepartment.edit}",
                                "/fo/management/administration/roledepartments?roleId={0}"),
                        new MenuItemAliasDef("$m{administration.roledepartment.delete}",
                                "/fo/management/administration/roledepartments/deleteDepartment?roleDepartmentId={0}"))
                .addMenuItem(
                        "$m{menu.management.administration.users}", "$m{menu.management.administration.users.desc}",
                        "/fo/management/administration/users", "user",
                        new MenuItemAliasDef("$m{administration.user.create}",
                                "/fo/management/administration/users/edit"),
                        new MenuItemAliasDef("$m{administration.user.view}",
                                "/fo/management/administration/users/edit?act=view&id={0}"),
                        new MenuItemAliasDef("$m{administration.user.edit}",
                                "/fo/management/administration/users/edit?act=update&id={0}"),
                        new MenuItemAliasDef("$m{administration.user.delete}",
                                "/fo/management/administration/users/edit?act=delete&id={0}"),
                        new MenuItemAliasDef("$m{administration.userrole}",
                                "/fo/management/administration/userroles"),
                        new MenuItemAliasDef("$m{administration.userrole.add}",
                                "/fo/management/administration/userroles/addRole?roleId={0}"),
                        new MenuItemAliasDef("$m{administration.userrole.edit}",
                                "/fo/management/administration/userroles?userId={0}"),
                        new MenuItemAliasDef("$m{administration.userrole.delete}",
                                "/fo/management/administration/userroles/deleteRole?userRoleId={0}"))
                .build(), -12);
    }
}
