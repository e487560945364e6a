/*
 * Holds the fixed page layout and the per-request state for a screen that lists the branches
 * linked to one role and lets the user attach more. The static definition describes two tables.
 * One shows the role-branch link records already saved. The other shows branch records offered in
 * the assign dialog, which allows several picks at once. The base restriction and the role id are
 * plain holders with no logic of their own, so whatever controller drives the page must set them,
 * as the department counterpart's controller does.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityAssignmentPageBean;
import com.solvovel.enterprise.b2c.shared.data.definition.AssignmentPageDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableColumnDef;
import com.solvovel.enterprise.b2c.shared.entities.master.Branch;
import com.solvovel.enterprise.b2c.shared.entities.master.RoleBranch;
import com.tcdng.unify.core.criterion.Restriction;

/**
 * Role branch assignment page bean.
 */
public class RoleBranchAssignmentPageBean extends AbstractEntityAssignmentPageBean<RoleBranch, Branch>
{

    /**
     * Built once and shared by every instance. The search columns name fields of the link record
     * (branchCode, branchName, branchSortCode), while the assign columns name fields of the branch
     * itself (code, name, sortCode, email), so each list must match its own entity. The {0} slot
     * in the delete path fills the roleBranchId parameter of a deleteBranch action.
     */
    private static final AssignmentPageDef ROLE_BRANCH_ASSIGNMENT_DEF = AssignmentPageDef.newBuilder()
            .title("$m{administration.rolebranch.title}").subTitle("$m{administration.rolebranch.subtitle}")
            .addCaption("$m{administration.rolebranch.add}")
            .placeholder("$m{administration.rolebranch.placeholder}")
            .assignDialogTitle("$m{administration.rolebranch.assigndialogtitle}")
            .assignPlaceholder("$m{administration.rolebranch.assignplaceholder}")
            .closePath("/fo/management/administration/roles")
            .deleteCaption("$m{administration.rolebranch.delete}")
            .deletePath("/fo/management/administration/rolebranches/deleteBranch?roleBranchId={0}")
            .addTableSearchField("roleName", "Role Name").addTableSearchField("branchName", "Branch Name")
            .addSearchTableColumn("branchCode", "$m{administration.rolebranch.branchcode}", "!ui-label", 2, true)
            .addSearchTableColumn("branchName", "$m{administration.rolebranch.branchname}", "!ui-label", 3, true)
            .addSearchTableColumn("branchSortCode", "$m{administration.rolebranch.branchsortcode}", "!ui-label", 2,
                    true)
            .addSearchTableColumn(TableColumnDef.Align.LEFT, "createDt", "$m{application.createdon}",
                    "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime",
                    2, true)
            .addAssignTableSearchField("name", "Name").addAssignTableSearchField("sortCode", "Sort Code")
            .addAssignTableColumn("code", "$m{administration.branch.code}", "!ui-label", 2, true)
            .addAssignTableColumn("name", "$m{administration.branch.name}", "!ui-label", 4, true)
            .addAssignTableColumn("sortCode", "$m{administration.branch.sortcode}", "!ui-label", 2, true)
            .addAssignTableColumn("email", "$m{administration.branch.email}", "!ui-label", 3, true).multiSelectAssign(true).build();

    /**
     * Null until set; nothing in this class builds it.
     */
    private Restriction baseRestriction;

    /**
     * The role the page is scoped to; null until set.
     */
    private Long roleId;

    public RoleBranchAssignmentPageBean()
    {
        super(RoleBranch.class, Branch.class, ROLE_BRANCH_ASSIGNMENT_DEF);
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
