/*
 * Serves the branch CSV upload page at /fo/management/administration/branches/upload, the route
 * that BranchCsvImportUploadPageBean gives as its edit path and BranchSearchPageBean as its upload
 * action.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractCsvImportUploadPageController;
import com.tcdng.unify.core.annotation.Component;

@Component("/fo/management/administration/branches/upload")
public class BranchCsvImportUploadPageController
		extends AbstractCsvImportUploadPageController<BranchCsvImportUploadPageBean> {

	public BranchCsvImportUploadPageController() {
		super(BranchCsvImportUploadPageBean.class);
	}

}
