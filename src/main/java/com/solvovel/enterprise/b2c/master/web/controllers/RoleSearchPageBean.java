/*
 * Describes the role search page: its titles, the actions that lead to other role screens, the
 * searchable fields and the result table. It also carries the privilege assignment used by the
 * popup. The create, view, edit and delete actions all target RoleFormController's route and
 * differ only in the act parameter, while upload targets RoleCsvImportUploadPageController.
 * RoleSearchController fills the assignment field, not this class.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageBean;
import com.solvovel.enterprise.b2c.shared.constants.PathActionType;
import com.solvovel.enterprise.b2c.shared.data.RolePrivilegeAssignment;
import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableColumnDef;
import com.solvovel.enterprise.b2c.shared.entities.master.Role;

/**
 * Role search page bean.
 */
public class RoleSearchPageBean extends AbstractEntitySearchPageBean<Role>
{

    private static final SearchPageDef ROLE_SEARCH_DEF = SearchPageDef.newBuilder()
            .title("$m{administration.role.title}").subTitle("$m{administration.role.subtitle}")
            .createAction("$m{administration.role.create}", "/fo/management/administration/roles/edit")
            .viewAction("$m{administration.role.view}", "/fo/management/administration/roles/edit?act=view&id={0}")
            .editAction("$m{administration.role.edit}", "/fo/management/administration/roles/edit?act=update&id={0}")
            .deleteAction("$m{administration.role.delete}", "/fo/management/administration/roles/edit?act=delete&id={0}")
            .uploadAction("$m{administration.role.upload}", "/fo/management/administration/roles/upload")
            .placeholder("$m{administration.role.placeholder}").addTableSearchField("code", "Code")
            .addTableSearchField("name", "Name")
            .addTableSearchField("departmentName", "Department Name")
            .addTableColumn("code", "$m{administration.role.code}", "!ui-label", 2, true)
            .addTableColumn("name", "$m{administration.role.name}", "!ui-label", 3, true)
            .addTableColumn("departmentName", "$m{administration.role.department}", "!ui-label", 3, true)
            .addTableColumn("branchPrivilegeDesc", "$m{administration.role.branchprivilege}", "!ui-label", 2, true)
            .addTableColumn(TableColumnDef.Align.LEFT, "createDt", "$m{application.createdon}",
                    "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime", 2, true)
            .addTableColumn(TableColumnDef.Align.LEFT, "updateDt", "$m{application.updatedon}",
                    "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime", 2, true)
            .addTableAction(PathActionType.POST, "$m{administration.role.privileges}",
                    "/fo/management/administration/roles/showPrivileges?roleId={0}")
            .addTableAction("$m{administration.role.branches}", "/fo/management/administration/rolebranches?roleId={0}")
            .addTableAction("$m{administration.role.departments}",
                    "/fo/management/administration/roledepartments?roleId={0}")
            .showSerialNo(true).build();

    /**
     * Null until RoleSearchController.onInitPage sets a new instance; showPrivileges then
     * overwrites its fields for each role opened.
     */
    private RolePrivilegeAssignment assignment;

    public RoleSearchPageBean()
    {
        super(Role.class, ROLE_SEARCH_DEF);
    }

    public RolePrivilegeAssignment getAssignment()
    {
        return assignment;
    }

    public void setAssignment(RolePrivilegeAssignment assignment)
    {
        this.assignment = assignment;
    }
}
