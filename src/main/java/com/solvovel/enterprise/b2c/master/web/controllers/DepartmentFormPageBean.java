/*
 * Defines the department create, view, edit and delete form and hands it, with the Department
 * entity class, to the shared form page base class. The static definition is built once when the
 * class loads and is shared by every instance. It lays out one two-column section, with code and
 * name in column 0 and status and email in column 1, and attaches validators to fields by name.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.validation.EmailValidator;
import com.solvovel.enterprise.b2c.application.validation.MinMaxValidator;
import com.solvovel.enterprise.b2c.application.validation.UniqueCodeValidator;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageBean;
import com.solvovel.enterprise.b2c.shared.constants.FormColumnsType;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.enterprise.b2c.shared.entities.master.Department;

/**
 * The type argument must match the Department.class passed to the superclass constructor.
 */
public class DepartmentFormPageBean extends AbstractEntityFormPageBean<Department> {

	/**
	 * Departments have no sortCode field. Code must be 1–16, name 1–128, and email must pass the
	 * email format check, with no length validator configured. The first argument of addFormField
	 * places fields in columns 0 and 1 of the TYPE_2 section.
	 */
	private static final FormDef DEPARTMENT_FORM_DEF = FormDef.newBuilder()
			.createTitle("$m{administration.department.create}").viewTitle("$m{administration.department.view}")
			.editTitle("$m{administration.department.edit}").deleteTitle("$m{administration.department.delete}")
			.searchPath("/fo/management/administration/departments")
			.editPath("/fo/management/administration/departments/edit?act=update&id={0}").newSection(FormColumnsType.TYPE_2)
			.addFormField(0, "code", "$m{administration.department.code}", "!ui-alphanumeric size:8",
					"$m{administration.department.helptext.code}")
			.addFormField(0, "name", "$m{administration.department.name}", "!ui-text size:48",
					"$m{administration.department.helptext.name}")
			.addFormField(1,"status", "$m{administration.department.status}", "!ui-select list:statuslist blankOption:$s{}",
					"$m{administration.department.helptext.status}")
			.addFormField(1, "email", "$m{administration.department.email}", "!ui-text size:48",
					"$m{administration.department.helptext.email}", false)
			.addValidation("code", new MinMaxValidator(1, 16)).addValidation("code", UniqueCodeValidator.INSTANCE).addValidation("name", new MinMaxValidator(1, 128))
			.addValidation("email", EmailValidator.INSTANCE).build();

	public DepartmentFormPageBean() {
		// All form behaviour comes from this definition, so field or validation changes belong in
		// the builder chain above.
		super(Department.class, DEPARTMENT_FORM_DEF);
	}

}
