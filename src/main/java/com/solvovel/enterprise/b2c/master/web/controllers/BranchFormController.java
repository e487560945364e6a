/*
 * Form controller for branch records at /fo/management/administration/branches/edit. It keeps its
 * base behaviour and leaves the hooks shown here empty.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.solvovel.enterprise.b2c.shared.entities.master.Branch;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

@Component("/fo/management/administration/branches/edit")
public class BranchFormController extends AbstractMasterEntityFormPageController<Branch, BranchFormPageBean> {

	public BranchFormController() {
		super(Branch.class, BranchFormPageBean.class);
	}

	/**
	 * A new branch gets no default values here.
	 */
	@Override
	protected void onCreateInit(Branch item) throws UnifyException {

	}

	/**
	 * Branches define no expanded tab sheet, so this returns null.
	 */
	protected ExpandedTabSheetDef getExpandedTabSheetDef() throws UnifyException {
		return null;
	}

	/**
	 * State switches need no form changes for branches.
	 */
	@Override
	protected void onSwitchState(EntityForm form, Branch item) throws UnifyException {

	}
}
