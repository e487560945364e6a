/*
 * Serves the page that lists a role's department links and adds or removes them. The index step
 * reads roleId from the request and stores it in the page bean together with a matching roleId
 * filter, and only then defers to the parent. Later add and delete actions and the filter hook all
 * read the role back from that bean rather than from the request. Both actions end by searching
 * again and returning refreshresult, so the list shows the change.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.shared.entities.master.Department;
import com.solvovel.enterprise.b2c.shared.entities.master.RoleDepartment;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.criterion.Equals;
import com.tcdng.unify.core.criterion.Restriction;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.ui.widget.data.Hint;

/**
 * Role department assignment controller.
 */
@Component("/fo/management/administration/roledepartments")
public class RoleDepartmentAssignmentController extends
        AbstractMasterEntityAssignmentPageController<RoleDepartment, Department, RoleDepartmentAssignmentPageBean>
{

    public RoleDepartmentAssignmentController()
    {
        super(RoleDepartmentAssignmentPageBean.class);
    }

    @Action
    public String addDepartment() throws UnifyException
    {
        Long departmentId = getHttpRequestParameter(Long.class, "departmentId");
        if (departmentId == null)
        {
            throwOperationErrorException(new IllegalArgumentException("Parameter 'departmentId' is missing."));
        }

        // A false result is reported with the warning that the department is already linked,
        // instead of the success hint.
        if (assignItem(departmentId))
        {
            hintUser("$m{administration.roledepartment.usersuccessfullyadded}");
        }
        else
        {
            hintUser(Hint.MODE.WARNING, "$m{administration.roledepartment.departmentalreadyexist}");
        }

        search();
        return "refreshresult";
    }

    @Action
    public String deleteDepartment() throws UnifyException
    {
        Long roleDepartmentId = getHttpRequestParameter(Long.class, "roleDepartmentId");
        if (roleDepartmentId == null)
        {
            throwOperationErrorException(new IllegalArgumentException("Parameter 'roleDepartmentId' is missing."));
        }

        // When the delete returns false, no hint is shown, but the list is still searched again.
        if (master().deleteRoleDepartment(roleDepartmentId))
        {
            hintUser("$m{administration.roledepartment.departmentsuccessfullydeleted}");
        }

        search();
        return "refreshresult";
    }

    @Override
    protected void onIndexPage() throws UnifyException
    {
        RoleDepartmentAssignmentPageBean pageBean = getPageBean();
        Long roleId = getHttpRequestParameter(Long.class, "roleId");
        if (roleId == null)
        {
            throwOperationErrorException(new IllegalArgumentException("Parameter 'roleId' is missing."));
        }

        // The role's name is passed as the argument when the subtitle message is resolved, so the
        // heading names the role being worked on.
        String roleName = master().getRoleName(roleId);
        String subTitle = resolveSessionMessage(pageBean.getAssignmentPageDef().getSubTitle(), roleName);
        pageBean.setSubTitle(subTitle);
        // getAdditionalRestriction hands this filter back, which keeps the page's listing limited
        // to links of this role.
        pageBean.setBaseRestriction(new Equals("roleId", roleId));
        pageBean.setRoleId(roleId);
        super.onIndexPage();
    }

    /**
     * The argument is the id of the department being assigned. The role itself comes from the
     * page bean. A non-Long argument fails the cast.
     */
    protected boolean assignItem(Object departmentId) throws UnifyException
    {
        RoleDepartmentAssignmentPageBean pageBean = getPageBean();
        return master().createRoleDepartment(pageBean.getRoleId(), (Long) departmentId);
    }

    /**
     * Returns the filter stored by onIndexPage.
     */
    protected Restriction getAdditionalRestriction() throws UnifyException
    {
        RoleDepartmentAssignmentPageBean pageBean = getPageBean();
        return pageBean.getBaseRestriction();
    }

}
