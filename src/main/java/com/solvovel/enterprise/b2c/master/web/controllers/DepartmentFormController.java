/*
 * Form controller for department records at /fo/management/administration/departments/edit. It
 * keeps its base behaviour and leaves the hooks shown here empty.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.solvovel.enterprise.b2c.shared.entities.master.Department;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

@Component("/fo/management/administration/departments/edit")
public class DepartmentFormController extends AbstractMasterEntityFormPageController<Department, DepartmentFormPageBean> {

	public DepartmentFormController() {
		super(Department.class, DepartmentFormPageBean.class);
	}

	/**
	 * A new department gets no default values here.
	 */
	@Override
	protected void onCreateInit(Department item) throws UnifyException {

	}

	/**
	 * Departments define no expanded tab sheet, so this returns null.
	 */
	protected ExpandedTabSheetDef getExpandedTabSheetDef() throws UnifyException {
		return null;
	}

	/**
	 * State switches need no form changes for departments.
	 */
	@Override
	protected void onSwitchState(EntityForm form, Department item) throws UnifyException {

	}
}
