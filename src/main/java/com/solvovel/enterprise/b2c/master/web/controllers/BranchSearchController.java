/*
 * Search controller for the branch list at /fo/management/administration/branches, using
 * BranchSearchPageBean.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.shared.entities.master.Branch;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.criterion.Restriction;

@Component("/fo/management/administration/branches")
public class BranchSearchController extends AbstractMasterEntitySearchPageController<Branch, BranchSearchPageBean> {

	public BranchSearchController() {
		super(BranchSearchPageBean.class);
	}

	/**
	 * Null here adds no restriction of its own to branch searches, unlike
	 * RoleBranchAssignmentController, which returns a role filter.
	 */
	protected Restriction getAdditionalRestriction() throws UnifyException {
		return null;
	}
}
