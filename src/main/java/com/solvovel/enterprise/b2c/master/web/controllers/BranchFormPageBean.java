/*
 * Page bean for the branch form, tying the Branch entity to one fixed form definition that sets
 * titles, routes, fields and validations.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.validation.EmailValidator;
import com.solvovel.enterprise.b2c.application.validation.MaxValidator;
import com.solvovel.enterprise.b2c.application.validation.MinMaxValidator;
import com.solvovel.enterprise.b2c.application.validation.UniqueCodeValidator;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageBean;
import com.solvovel.enterprise.b2c.shared.constants.FormColumnsType;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.enterprise.b2c.shared.entities.master.Branch;

public class BranchFormPageBean extends AbstractEntityFormPageBean<Branch> {

	/**
	 * The section uses TYPE_2 columns: code, name and sort code are added with index 0, and status
	 * and email with index 1. Status picks from statuslist with a blank option. Code gets a
	 * MinMaxValidator(1, 16) and must be unique, name gets a MinMaxValidator(1, 128), sort code a
	 * MaxValidator(16), and email a MaxValidator(128) plus an email format check. In the edit
	 * path, {0} takes the record id, so id 42 opens edit?act=update&id=42.
	 */
	private static final FormDef BRANCH_FORM_DEF = FormDef.newBuilder()
			.createTitle("$m{administration.branch.create}").viewTitle("$m{administration.branch.view}")
			.editTitle("$m{administration.branch.edit}").deleteTitle("$m{administration.branch.delete}")
			.searchPath("/fo/management/administration/branches")
			.editPath("/fo/management/administration/branches/edit?act=update&id={0}").newSection(FormColumnsType.TYPE_2)
			.addFormField(0, "code", "$m{administration.branch.code}", "!ui-alphanumeric size:8",
					"$m{administration.branch.helptext.code}")
			.addFormField(0, "name", "$m{administration.branch.name}", "!ui-text size:48",
					"$m{administration.branch.helptext.name}")
			.addFormField(0, "sortCode", "$m{administration.branch.sortcode}", "!ui-alphanumeric size:16",
					"$m{administration.branch.helptext.sortcode}")
			.addFormField(1,"status", "$m{administration.branch.status}", "!ui-select list:statuslist blankOption:$s{}",
					"$m{administration.branch.helptext.status}")
			.addFormField(1, "email", "$m{administration.branch.email}", "!ui-text size:48",
					"$m{administration.branch.helptext.email}", false)
			.addValidation("code", new MinMaxValidator(1, 16)).addValidation("code", UniqueCodeValidator.INSTANCE).addValidation("name", new MinMaxValidator(1, 128))
			.addValidation("sortCode", new MaxValidator(16))
			.addValidation("email", new MaxValidator(128))
			.addValidation("email", EmailValidator.INSTANCE).build();

	/**
	 * Passes Branch.class so the base bean knows the entity type alongside the shared definition.
	 */
	public BranchFormPageBean() {
		super(Branch.class, BRANCH_FORM_DEF);
	}

}
