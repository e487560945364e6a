/*
 * Adapts the import-upload page controller to CSV files. Initialisation does nothing, and saving
 * passes the CSV reader from the page bean's definition, along with the filled ImportUpload, to
 * the application service.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.ImportUpload;
import com.tcdng.unify.core.UnifyException;

public abstract class AbstractCsvImportUploadPageController<T extends AbstractCsvImportUploadPageBean> extends AbstractImportUploadPageController<T> {

    public AbstractCsvImportUploadPageController(Class<T> pageBeanClass) {
        super(pageBeanClass);
    }
    
    @Override
    protected final void onInit(ImportUpload importUpload) throws UnifyException {
     
    }

    /**
     * Final, so a subclass only supplies the page bean class and cannot change how the upload is
     * saved.
     */
    @Override
    protected final void onSave(ImportUpload importUpload) throws UnifyException {
        AbstractCsvImportUploadPageBean pageBean = getPageBean();
        application().saveCsvImportUpload(pageBean.getCsvImportUploadDef().getReader(), importUpload);
    }

}
