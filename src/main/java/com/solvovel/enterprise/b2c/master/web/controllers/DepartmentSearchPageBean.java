/*
 * Page bean for the department list, tying the Department entity to one fixed search definition
 * for titles, actions, search fields and columns.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageBean;
import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableColumnDef;
import com.solvovel.enterprise.b2c.shared.entities.master.Department;

public class DepartmentSearchPageBean extends AbstractEntitySearchPageBean<Department> {

	/**
	 * Create opens the edit page with no act. View, edit and delete open it with act=view, update
	 * or delete and the row id in place of {0}, so id 7 gives edit?act=view&id=7, and upload opens
	 * the CSV upload page. Searching covers code and name only, and the table shows email where
	 * the branch list shows sort code. Created and updated dates use the fixed yyyy-MM-dd HH:mm:ss
	 * pattern, and rows carry serial numbers.
	 */
	private static final SearchPageDef DEPARTMENT_SEARCH_DEF = SearchPageDef.newBuilder()
			.title("$m{administration.department.title}").subTitle("$m{administration.department.subtitle}")
			.createAction("$m{administration.department.create}", "/fo/management/administration/departments/edit")
			.viewAction("$m{administration.department.view}",
					"/fo/management/administration/departments/edit?act=view&id={0}")
			.editAction("$m{administration.department.edit}",
					"/fo/management/administration/departments/edit?act=update&id={0}")
			.deleteAction("$m{administration.department.delete}",
					"/fo/management/administration/departments/edit?act=delete&id={0}")
			.uploadAction("$m{administration.department.upload}", "/fo/management/administration/departments/upload")
			.placeholder("$m{administration.department.placeholder}").addTableSearchField("code", "Code")
			.addTableSearchField("name", "Name")
			.addTableColumn("code", "$m{administration.department.code}", "!ui-label", 2, true)
			.addTableColumn("name", "$m{administration.department.name}", "!ui-label", 3, true)
			.addTableColumn("email", "$m{administration.department.email}", "!ui-label", 2, true)
			.addTableColumn("statusDesc", "$m{administration.department.status}", "!ui-label", 3, true)
			.addTableColumn(TableColumnDef.Align.LEFT, "createDt", "$m{application.createdon}",
					"!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime",
					2, true)
			.addTableColumn(TableColumnDef.Align.LEFT, "updateDt", "$m{application.updatedon}",
					"!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime",
					2, true)
			.showSerialNo(true).build();

	/**
	 * Passes Department.class and the shared definition to the base.
	 */
	public DepartmentSearchPageBean() {
		super(Department.class, DEPARTMENT_SEARCH_DEF);
	}

}
