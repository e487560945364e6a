/*
 * Page bean for the branch CSV upload page, built on one fixed upload definition.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractCsvImportUploadPageBean;
import com.solvovel.enterprise.b2c.shared.data.definition.CsvImportUploadDef;

public class BranchCsvImportUploadPageBean extends AbstractCsvImportUploadPageBean {

	/**
	 * Built once and shared by all instances. The search path leads back to the branch list, the
	 * edit path is this page's own route, and reader names the component that reads the upload.
	 */
	private static final CsvImportUploadDef BRANCH_UPLOAD_FORM_DEF = CsvImportUploadDef.newBuilder(
			"$m{administration.branch.helptext.upload}")
			.createTitle("$m{administration.branch.upload}").editTitle("$m{administration.branch.edit}")
			.subTitle("$m{administration.branch.subtitle}").searchPath("/fo/management/administration/branches")
			.editPath("/fo/management/administration/branches/upload").reader("branch-csvuploadreader")
			.build();

	public BranchCsvImportUploadPageBean() {
		super(BRANCH_UPLOAD_FORM_DEF);
	}

}
