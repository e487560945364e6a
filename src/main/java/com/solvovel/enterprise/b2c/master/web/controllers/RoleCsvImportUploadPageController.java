/*
 * Binds the role CSV upload page bean to its route; all upload behaviour comes from the generic
 * upload controller, which is given the bean class to create.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractCsvImportUploadPageController;
import com.tcdng.unify.core.annotation.Component;

/**
 * Role CSV import upload page controller.
 */
@Component("/fo/management/administration/roles/upload")
public class RoleCsvImportUploadPageController extends AbstractCsvImportUploadPageController<RoleCsvImportUploadPageBean>
{

    public RoleCsvImportUploadPageController()
    {
        super(RoleCsvImportUploadPageBean.class);
    }

}
