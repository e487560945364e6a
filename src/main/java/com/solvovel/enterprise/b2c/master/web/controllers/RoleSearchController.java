/*
 * Lists roles and opens a popup for editing one role's privileges. onInitPage places an empty
 * privilege assignment in the page bean. showPrivileges later fills that same object for the
 * chosen role and returns the result name that the class annotation maps to the popup response.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.RolePrivilegeAssignment;
import com.solvovel.enterprise.b2c.shared.entities.master.Role;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.core.criterion.Restriction;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;

/**
 * Role search controller.
 */
@Component("/fo/management/administration/roles")
@UplBinding("web/master/upl/fo/rolesearchpage.upl")
@ResultMappings({ @ResultMapping(name = "showPrivileges", response = "!showpopupresponse popup:$s{rolePrivilegeAssignPopupPanel}") })
public class RoleSearchController extends AbstractMasterEntitySearchPageController<Role, RoleSearchPageBean>
{

    public RoleSearchController()
    {
        super(RoleSearchPageBean.class);
    }

    @Action
    public String showPrivileges() throws UnifyException
    {
        RoleSearchPageBean pageBean = getPageBean();
        Long roleId = getHttpRequestParameter(Long.class, "roleId");
        Role role = master().findRole(roleId);
        RolePrivilegeAssignment assignment = pageBean.getAssignment();
        assignment.setRoleCode(role.getCode());
        assignment.setRoleTitle(role.getName().toUpperCase());
        // Clearing service and privileges stops values from a role shown earlier carrying over
        // into this one.
        assignment.setService(null);
        assignment.setPrivileges(null);
        return "showPrivileges";
    }

    @Override
    protected void onInitPage() throws UnifyException
    {
        // The assignment is created after the parent's setup, and showPrivileges relies on it
        // being present.
        super.onInitPage();
        RoleSearchPageBean pageBean = getPageBean();
        pageBean.setAssignment(new RolePrivilegeAssignment());
    }

    // Returns null, unlike the assignment controllers, which return a per-role filter.
    protected Restriction getAdditionalRestriction() throws UnifyException
    {
        return null;
    }
}
