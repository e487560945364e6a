/*
 * Manages the roles assigned to one user, building on the generic assignment page controller.
 * onIndexPage reads userId from the request and stores it in the page bean, together with an
 * Equals restriction on userId and a subtitle naming the user. Later addRole, deleteRole and
 * searches depend on that stored state, so the index page must run first. Both actions report
 * through a hint, rerun search and return "refreshresult".
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.shared.entities.master.Role;
import com.solvovel.enterprise.b2c.shared.entities.master.UserRole;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.criterion.Equals;
import com.tcdng.unify.core.criterion.Restriction;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.ui.widget.data.Hint;

@Component("/fo/management/administration/userroles")
public class UserRoleAssignmentController extends AbstractMasterEntityAssignmentPageController<UserRole, Role, UserRoleAssignmentPageBean> {

	public UserRoleAssignmentController() {
		super(UserRoleAssignmentPageBean.class);
	}
	
    @Action
    public String addRole() throws UnifyException {
        Long roleId = getHttpRequestParameter(Long.class, "roleId");
        if (roleId == null) {
            throwOperationErrorException(new IllegalArgumentException("Parameter 'roleId' is missing."));
        }

        // assignItem passes on the result of createUserRole, and a false result is shown as a
        // warning that the role already exists.
        if (assignItem(roleId)) {
            hintUser("$m{administration.userrole.rolesuccessfullyadded}");
        } else {
            hintUser(Hint.MODE.WARNING, "$m{administration.userrole.rolealreadyexist}");
        }
        // The search is rerun so the refreshed result table includes the new link.
        search();
        return "refreshresult";
    }
    
    @Action
    public String deleteRole() throws UnifyException {
        Long userRoleId = getHttpRequestParameter(Long.class, "userRoleId");
        if (userRoleId == null) {
            throwOperationErrorException(new IllegalArgumentException("Parameter 'userRoleId' is missing."));
        } 
        
        // A false result gives no hint, but the search and refresh still run.
        if (master().deleteUserRole(userRoleId)) {
            hintUser("$m{administration.userrole.rolesuccessfullydeleted}");
        } 
        search();
        return "refreshresult";
    }
	
	@Override
    protected void onIndexPage() throws UnifyException {		
		UserRoleAssignmentPageBean pageBean = getPageBean();
        Long userId = getHttpRequestParameter(Long.class, "userId");
        if (userId == null) {
            throwOperationErrorException(new IllegalArgumentException("Parameter 'userId' is missing."));
        }

        // The user name fills the placeholder in the definition's subtitle message.
        String userTitle = master().getUserName(userId);
        String subTitle = resolveSessionMessage(pageBean.getAssignmentPageDef().getSubTitle(), userTitle);
        pageBean.setSubTitle(subTitle);
        pageBean.setBaseRestriction(new Equals("userId", userId));
        pageBean.setUserId(userId);
        // The parent's setup runs only after the restriction and userId are in the bean.
        super.onIndexPage();
	}

	
	/**
	 * Links the stored userId with the chosen role id, which is cast to Long.
	 */
	protected boolean assignItem(Object itemId) throws UnifyException {
	    UserRoleAssignmentPageBean pageBean = getPageBean();
		return master().createUserRole(pageBean.getUserId(), (Long) itemId);
	}
	
	/**
	 * Returns the userId restriction set in onIndexPage, so results show only that user's role
	 * links; it is null until that method has run.
	 */
	protected Restriction getAdditionalRestriction() throws UnifyException {
		UserRoleAssignmentPageBean pageBean = getPageBean();
		return pageBean.getBaseRestriction();
	}
}
