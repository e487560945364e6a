/*
 * Holds the URL paths of the administration screens for roles, departments, branches and users,
 * and for the role-branch, role-department and user-role links, all built by appending to one
 * shared prefix. Each entity gets a search path and a create path. Its view, update and delete
 * paths reuse the create path's /edit address and add an act parameter and an id. Paths containing
 * {0} are templates that a caller fills with an id.
 */
package com.solvovel.enterprise.b2c.shared.constants.master;

public interface MasterPathConstants {

    /**
     * Root of every path below, so changing it moves all of them. Because each path is a constant
     * expression built from it, the paths can be used wherever Java requires constants, such as
     * annotation attributes.
     */
    public static final String ADMINISTRATION_PATH = "/fo/management/administration";

    public static final String ROLE_SEARCH_PATH = ADMINISTRATION_PATH + "/roles";

    /**
     * Differs from the view, update and delete paths below only in lacking the act and id
     * parameters.
     */
    public static final String ROLE_CREATE_PATH = ADMINISTRATION_PATH + "/roles/edit";

    /**
     * Filling {0} with id 42 gives /fo/management/administration/roles/edit?act=view&id=42. If it
     * is filled with java.text.MessageFormat, pass the id as a string, since a number such as 1234
     * would come out as 1,234.
     */
    public static final String ROLE_VIEW_PATH = ADMINISTRATION_PATH + "/roles/edit?act=view&id={0}";

    public static final String ROLE_EDIT_PATH = ADMINISTRATION_PATH + "/roles/edit?act=update&id={0}";

    public static final String ROLE_DELETE_PATH = ADMINISTRATION_PATH + "/roles/edit?act=delete&id={0}";

    /**
     * Takes the role id in a roleId parameter rather than id.
     */
    public static final String ROLE_PRIVILEGES_PATH = ADMINISTRATION_PATH + "/roles/showPrivileges?roleId={0}";

    public static final String ROLE_UPLOAD_PATH = ADMINISTRATION_PATH + "/roles/upload";

    public static final String ROLE_BRANCH_PATH = ADMINISTRATION_PATH + "/rolebranches";

    /**
     * {0} fills a branchId parameter, whereas the delete path takes a roleBranchId, so the two
     * need different ids.
     */
    public static final String ROLE_BRANCH_ADD_PATH = ADMINISTRATION_PATH + "/rolebranches/addBranch?branchId={0}";

    /**
     * Editing reuses the role-branch list path with a roleId parameter rather than an /edit
     * address.
     */
    public static final String ROLE_BRANCH_EDIT_PATH = ADMINISTRATION_PATH + "/rolebranches?roleId={0}";

    public static final String ROLE_BRANCH_DELETE_PATH = ADMINISTRATION_PATH + "/rolebranches/deleteBranch?roleBranchId={0}";

    public static final String ROLE_DEPARTMENT_PATH = ADMINISTRATION_PATH + "/roledepartments";

    public static final String ROLE_DEPARTMENT_ADD_PATH = ADMINISTRATION_PATH + "/roledepartments/addDepartment?departmentId={0}";

    /**
     * Follows the same pattern as the role-branch paths: list with roleId, add with departmentId,
     * delete with roleDepartmentId.
     */
    public static final String ROLE_DEPARTMENT_EDIT_PATH = ADMINISTRATION_PATH + "/roledepartments?roleId={0}";

    public static final String ROLE_DEPARTMENT_DELETE_PATH = ADMINISTRATION_PATH + "/roledepartments/deleteDepartment?roleDepartmentId={0}";

    public static final String DEPARTMENT_SEARCH_PATH = ADMINISTRATION_PATH + "/departments";

    public static final String DEPARTMENT_CREATE_PATH = ADMINISTRATION_PATH + "/departments/edit";

    public static final String DEPARTMENT_VIEW_PATH = ADMINISTRATION_PATH + "/departments/edit?act=view&id={0}";

    public static final String DEPARTMENT_EDIT_PATH = ADMINISTRATION_PATH + "/departments/edit?act=update&id={0}";

    public static final String DEPARTMENT_DELETE_PATH = ADMINISTRATION_PATH + "/departments/edit?act=delete&id={0}";

    public static final String DEPARTMENT_UPLOAD_PATH = ADMINISTRATION_PATH + "/departments/upload";

    public static final String BRANCH_SEARCH_PATH = ADMINISTRATION_PATH + "/branches";

    public static final String BRANCH_CREATE_PATH = ADMINISTRATION_PATH + "/branches/edit";

    public static final String BRANCH_VIEW_PATH = ADMINISTRATION_PATH + "/branches/edit?act=view&id={0}";

    public static final String BRANCH_EDIT_PATH = ADMINISTRATION_PATH + "/branches/edit?act=update&id={0}";

    public static final String BRANCH_DELETE_PATH = ADMINISTRATION_PATH + "/branches/edit?act=delete&id={0}";

    public static final String BRANCH_UPLOAD_PATH = ADMINISTRATION_PATH + "/branches/upload";

    public static final String USER_SEARCH_PATH = ADMINISTRATION_PATH + "/users";

    public static final String USER_CREATE_PATH = ADMINISTRATION_PATH + "/users/edit";

    public static final String USER_VIEW_PATH = ADMINISTRATION_PATH + "/users/edit?act=view&id={0}";

    public static final String USER_EDIT_PATH = ADMINISTRATION_PATH + "/users/edit?act=update&id={0}";

    public static final String USER_DELETE_PATH = ADMINISTRATION_PATH + "/users/edit?act=delete&id={0}";

    public static final String USER_ROLE_PATH = ADMINISTRATION_PATH + "/userroles";

    public static final String USER_ROLE_ADD_PATH = ADMINISTRATION_PATH + "/userroles/addRole?roleId={0}";

    /**
     * User-role links follow the same pattern keyed by user: list with userId, add with roleId,
     * delete with userRoleId.
     */
    public static final String USER_ROLE_EDIT_PATH = ADMINISTRATION_PATH + "/userroles?userId={0}";

    public static final String USER_ROLE_DELETE_PATH = ADMINISTRATION_PATH + "/userroles/deleteRole?userRoleId={0}";

}
