/*
 * Page bean for the branch list, tying the Branch entity to one fixed search definition for
 * titles, actions, search fields and columns.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageBean;
import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableColumnDef;
import com.solvovel.enterprise.b2c.shared.entities.master.Branch;

public class BranchSearchPageBean extends AbstractEntitySearchPageBean<Branch> {

	/**
	 * Create opens the edit page with no act. View, edit and delete open it with act=view, update
	 * or delete and the row id in place of {0}, and upload opens the CSV upload page. Users can
	 * search by name, code and sort code. The status column reads statusDesc rather than status.
	 * Created and updated dates show in the fixed yyyy-MM-dd HH:mm:ss pattern, and rows carry a
	 * serial number.
	 */
	private static final SearchPageDef BRANCH_SEARCH_DEF = SearchPageDef.newBuilder()
			.title("$m{administration.branch.title}").subTitle("$m{administration.branch.subtitle}")
			.createAction("$m{administration.branch.create}", "/fo/management/administration/branches/edit")
			.viewAction("$m{administration.branch.view}",
					"/fo/management/administration/branches/edit?act=view&id={0}")
			.editAction("$m{administration.branch.edit}",
					"/fo/management/administration/branches/edit?act=update&id={0}")
			.deleteAction("$m{administration.branch.delete}",
					"/fo/management/administration/branches/edit?act=delete&id={0}")
			.uploadAction("$m{administration.branch.upload}", "/fo/management/administration/branches/upload")
			.placeholder("$m{administration.branch.placeholder}").addTableSearchField("name", "Name")
			.addTableSearchField("code", "Code")
			.addTableSearchField("sortCode", "Sort Code")
			.addTableColumn("code", "$m{administration.branch.code}", "!ui-label", 2, true)
			.addTableColumn("name", "$m{administration.branch.name}", "!ui-label", 3, true)
			.addTableColumn("sortCode", "$m{administration.branch.sortcode}", "!ui-label", 2, true)
			.addTableColumn("statusDesc", "$m{administration.branch.status}", "!ui-label", 3, true)
			.addTableColumn(TableColumnDef.Align.LEFT, "createDt", "$m{application.createdon}",
					"!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime",
					2, true)
			.addTableColumn(TableColumnDef.Align.LEFT, "updateDt", "$m{application.updatedon}",
					"!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime",
					2, true)
			.showSerialNo(true).build();

	/**
	 * Passes Branch.class and the shared definition to the base.
	 */
	public BranchSearchPageBean() {
		super(Branch.class, BRANCH_SEARCH_DEF);
	}

}
