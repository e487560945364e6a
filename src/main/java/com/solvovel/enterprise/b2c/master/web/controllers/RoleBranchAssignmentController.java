/*
 * Manages the branches linked to one role. onIndexPage has to run first: it reads roleId from the
 * request, puts the role's name into the subtitle, and stores the role id and an Equals(roleId)
 * restriction in the page bean. getAdditionalRestriction hands that restriction to searches, so
 * only this role's RoleBranch rows are listed. addBranch and deleteBranch change links through the
 * master service, then search again and return refreshresult.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.shared.entities.master.Branch;
import com.solvovel.enterprise.b2c.shared.entities.master.RoleBranch;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.criterion.Equals;
import com.tcdng.unify.core.criterion.Restriction;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.ui.widget.data.Hint;

@Component("/fo/management/administration/rolebranches")
public class RoleBranchAssignmentController
		extends AbstractMasterEntityAssignmentPageController<RoleBranch, Branch, RoleBranchAssignmentPageBean> {

	public RoleBranchAssignmentController() {
		super(RoleBranchAssignmentPageBean.class);
	}

	@Action
	public String addBranch() throws UnifyException {
		// A missing branchId is reported through throwOperationErrorException.
		Long branchId = getHttpRequestParameter(Long.class, "branchId");
		if (branchId == null) {
			throwOperationErrorException(
					new IllegalArgumentException("Parameter 'branchId' is missing."));
		}

		// A false result from assignItem is shown as the already-exists warning rather than the
		// success hint.
		if (assignItem(branchId)) {
			hintUser("$m{administration.rolebranch.usersuccessfullyadded}");
		} else {
			hintUser(Hint.MODE.WARNING, "$m{administration.rolebranch.branchalreadyexist}");
		}

		// Searching again reloads the role-filtered list so the change is visible in the refreshed
		// result.
		search();
		return "refreshresult";
	}

	@Action
	public String deleteBranch() throws UnifyException {
		Long roleBranchId = getHttpRequestParameter(Long.class, "roleBranchId");
		if (roleBranchId == null) {
			throwOperationErrorException(
					new IllegalArgumentException("Parameter 'roleBranchId' is missing."));
		}

		// No hint is shown when the delete reports false, but the list is still reloaded.
		if (master().deleteRoleBranch(roleBranchId)) {
			hintUser("$m{administration.rolebranch.branchsuccessfullydeleted}");
		}

		search();
		return "refreshresult";
	}

	@Override
	protected void onIndexPage() throws UnifyException {
		RoleBranchAssignmentPageBean pageBean = getPageBean();

		Long roleId = getHttpRequestParameter(Long.class, "roleId");
		if (roleId == null) {
			throwOperationErrorException(
					new IllegalArgumentException("Parameter 'roleId' is missing."));
		}

		String roleName = master().getRoleName(roleId);
		// The definition's subtitle is resolved with the role name as its argument.
		String subTitle = resolveSessionMessage(pageBean.getAssignmentPageDef().getSubTitle(), roleName);
		pageBean.setSubTitle(subTitle);
		pageBean.setBaseRestriction(new Equals("roleId", roleId));
		pageBean.setRoleId(roleId);
		// The base index logic runs last, after the role id and restriction are in place.
		super.onIndexPage();
	}

	/**
	 * The argument is the branch id from addBranch. The role always comes from the page bean.
	 */
	protected boolean assignItem(Object branchId) throws UnifyException {
		RoleBranchAssignmentPageBean pageBean = getPageBean();
		return master().createRoleBranch(pageBean.getRoleId(), (Long) branchId);
	}

	protected Restriction getAdditionalRestriction() throws UnifyException {
		RoleBranchAssignmentPageBean pageBean = getPageBean();
		return pageBean.getBaseRestriction();
	}
}
