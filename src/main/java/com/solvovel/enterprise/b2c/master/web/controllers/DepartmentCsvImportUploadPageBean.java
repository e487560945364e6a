/*
 * Page bean for the department CSV upload page, built on one fixed upload definition.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractCsvImportUploadPageBean;
import com.solvovel.enterprise.b2c.shared.data.definition.CsvImportUploadDef;

public class DepartmentCsvImportUploadPageBean extends AbstractCsvImportUploadPageBean {

	/**
	 * Built once and shared. The search path returns to the department list, the edit path is this
	 * page's own route, and reader names the component that reads the upload.
	 */
	private static final CsvImportUploadDef DEPARTMENT_UPLOAD_FORM_DEF = CsvImportUploadDef.newBuilder(
			"$m{administration.department.helptext.upload}")
			.createTitle("$m{administration.department.upload}").editTitle("$m{administration.department.edit}")
			.subTitle("$m{administration.department.subtitle}")
			.searchPath("/fo/management/administration/departments")
			.editPath("/fo/management/administration/departments/upload").reader("department-csvuploadreader").build();

	public DepartmentCsvImportUploadPageBean() {
		super(DEPARTMENT_UPLOAD_FORM_DEF);
	}

}
