/*
 * Page bean for the user-role assignment page. It holds one static AssignmentPageDef shared by
 * every instance. Each page keeps its own state: the owning userId and the matching restriction,
 * both set by the controller's onIndexPage and read by later actions.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityAssignmentPageBean;
import com.solvovel.enterprise.b2c.shared.data.definition.AssignmentPageDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableColumnDef;
import com.solvovel.enterprise.b2c.shared.entities.master.Role;
import com.solvovel.enterprise.b2c.shared.entities.master.UserRole;
import com.tcdng.unify.core.criterion.Restriction;

public class UserRoleAssignmentPageBean extends AbstractEntityAssignmentPageBean<UserRole, Role> {

    /**
     * The main table lists the user's role links by roleCode, roleName, roleEmail and creation
     * date, with dates shown as yyyy-MM-dd HH:mm:ss. The assign dialog lists Role fields code,
     * name and email, searchable by name and email, and several roles can be picked at once. In
     * deletePath, {0} is filled with the UserRole id, which deleteRole reads as userRoleId.
     * closePath leads back to the user search page, whose roles action opened this page.
     */
    private static final AssignmentPageDef USER_ROLE_ASSIGNMENT_DEF = AssignmentPageDef.newBuilder()
            .title("$m{administration.userrole.title}").subTitle("$m{administration.userrole.subtitle}")
            .addCaption("$m{administration.userrole.add}")
            .placeholder("$m{administration.userrole.placeholder}")
            .assignDialogTitle("$m{administration.userrole.assigndialogtitle}")
            .assignPlaceholder("$m{administration.userrole.assignplaceholder}")
            .closePath("/fo/management/administration/users")
            .deleteCaption("$m{administration.userrole.delete}")
            .deletePath("/fo/management/administration/userroles/deleteRole?userRoleId={0}")
            .addTableSearchField("roleName", "Role Name")
            .addTableSearchField("roleCode", "Role Code")
            .addSearchTableColumn("roleCode", "$m{administration.userrole.rolecode}",  "!ui-label", 2, true)
            .addSearchTableColumn("roleName", "$m{administration.userrole.rolename}", "!ui-label", 3, true)
            .addSearchTableColumn("roleEmail", "$m{administration.userrole.roleemail}", "!ui-label", 3, true)
            .addSearchTableColumn(TableColumnDef.Align.LEFT, "createDt", "$m{application.createdon}", "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime", 2, true)
            .addAssignTableSearchField("name", "Name")
            .addAssignTableSearchField("email", "Email")
            .addAssignTableColumn("code", "$m{administration.role.code}", "!ui-label", 2, true)
            .addAssignTableColumn("name", "$m{administration.role.name}", "!ui-label", 2, true)
            .addAssignTableColumn("email", "$m{administration.role.email}", "!ui-label", 4, true)
            .multiSelectAssign(true)
            .build();

    /**
     * An Equals on userId built by the controller and given back through getAdditionalRestriction;
     * it is null before onIndexPage.
     */
    private Restriction baseRestriction;
    
	/**
	 * The user whose roles are shown; assignItem pairs it with each chosen role id.
	 */
	private Long userId;
    
	public UserRoleAssignmentPageBean() {
		super(UserRole.class, Role.class, USER_ROLE_ASSIGNMENT_DEF);
	}

	public Restriction getBaseRestriction() {
		return baseRestriction;
	}

	public void setBaseRestriction(Restriction baseRestriction) {
		this.baseRestriction = baseRestriction;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

}
