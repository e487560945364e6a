/*
 * Serves the department CSV upload page at /fo/management/administration/departments/upload, the
 * route named as edit path in DepartmentCsvImportUploadPageBean and as upload action in
 * DepartmentSearchPageBean.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractCsvImportUploadPageController;
import com.tcdng.unify.core.annotation.Component;

@Component("/fo/management/administration/departments/upload")
public class DepartmentCsvImportUploadPageController
		extends AbstractCsvImportUploadPageController<DepartmentCsvImportUploadPageBean> {

	public DepartmentCsvImportUploadPageController() {
		super(DepartmentCsvImportUploadPageBean.class);
	}

}
