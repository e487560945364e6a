/*
 * Search controller for the department list at /fo/management/administration/departments, using
 * DepartmentSearchPageBean.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.shared.entities.master.Department;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.criterion.Restriction;

@Component("/fo/management/administration/departments")
public class DepartmentSearchController
		extends AbstractMasterEntitySearchPageController<Department, DepartmentSearchPageBean> {

	public DepartmentSearchController() {
		super(DepartmentSearchPageBean.class);
	}

	/**
	 * Null here adds no restriction of its own to department searches, whereas the role-branch
	 * page returns a role filter.
	 */
	protected Restriction getAdditionalRestriction() throws UnifyException {
		return null;
	}
}
