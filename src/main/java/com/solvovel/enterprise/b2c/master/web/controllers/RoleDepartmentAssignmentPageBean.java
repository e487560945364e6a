/*
 * Holds the fixed layout and per-request state for the page driven by
 * RoleDepartmentAssignmentController. That controller resolves the definition's subtitle with the
 * role's name as argument. The close path returns to the role search route, and the delete path
 * calls the controller's deleteDepartment action with the roleDepartmentId parameter that action
 * reads. The controller's index step fills both fields before its later actions use them.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityAssignmentPageBean;
import com.solvovel.enterprise.b2c.shared.data.definition.AssignmentPageDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableColumnDef;
import com.solvovel.enterprise.b2c.shared.entities.master.Department;
import com.solvovel.enterprise.b2c.shared.entities.master.RoleDepartment;
import com.tcdng.unify.core.criterion.Restriction;

/**
 * Role department assignment page bean.
 */
public class RoleDepartmentAssignmentPageBean
        extends AbstractEntityAssignmentPageBean<RoleDepartment, Department>
{

    /**
     * Created once and shared. The search-table columns name fields of the role-department link
     * (departmentCode, departmentName, createDt), while the assign-table columns name fields of
     * the department itself (code, name, email), so each list must match its own entity.
     * multiSelectAssign lets the assign dialog pick several departments in one go.
     */
    private static final AssignmentPageDef ROLE_DEPARTMENT_ASSIGNMENT_DEF = AssignmentPageDef.newBuilder()
            .title("$m{administration.roledepartment.title}")
            .subTitle("$m{administration.roledepartment.subtitle}")
            .addCaption("$m{administration.roledepartment.add}")
            .placeholder("$m{administration.roledepartment.placeholder}")
            .assignDialogTitle("$m{administration.roledepartment.assigndialogtitle}")
            .assignPlaceholder("$m{administration.roledepartment.assignplaceholder}")
            .closePath("/fo/management/administration/roles")
            .deleteCaption("$m{administration.roledepartment.delete}")
            .deletePath("/fo/management/administration/roledepartments/deleteDepartment?roleDepartmentId={0}")
            .addTableSearchField("roleName", "Role Name").addTableSearchField("departmentName", "Department Name")
            .addSearchTableColumn("departmentCode", "$m{administration.roledepartment.departmentcode}", "!ui-label",
                    2, true)
            .addSearchTableColumn("departmentName", "$m{administration.roledepartment.departmentname}", "!ui-label", 3,
                    true)
            .addSearchTableColumn(TableColumnDef.Align.LEFT, "createDt", "$m{application.createdon}",
                    "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime",
                    2, true)
            .addAssignTableSearchField("name", "Name").addAssignTableSearchField("code", "Code")
            .addAssignTableColumn("code", "$m{administration.department.code}", "!ui-label", 2, true)
            .addAssignTableColumn("name", "$m{administration.department.name}", "!ui-label", 4, true)
            .addAssignTableColumn("email", "$m{administration.department.email}", "!ui-label", 3, true).multiSelectAssign(true).build();

    /**
     * Set to an equality filter on roleId by the controller's index step, and returned from its
     * getAdditionalRestriction.
     */
    private Restriction baseRestriction;

    /**
     * Read by assignItem to know which role a new department joins.
     */
    private Long roleId;

    public RoleDepartmentAssignmentPageBean()
    {
        super(RoleDepartment.class, Department.class, ROLE_DEPARTMENT_ASSIGNMENT_DEF);
    }

    public Restriction getBaseRestriction()
    {
        return baseRestriction;
    }

    public void setBaseRestriction(Restriction baseRestriction)
    {
        this.baseRestriction = baseRestriction;
    }

    public Long getRoleId()
    {
        return roleId;
    }

    public void setRoleId(Long roleId)
    {
        this.roleId = roleId;
    }

}
