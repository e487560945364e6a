/*
 * Form controller for import upload pages whose bound bean is an ImportUpload; the init hook does
 * nothing, so the bean is left as it was created.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.ImportUpload;
import com.tcdng.unify.core.UnifyException;

/**
 * Abstract import upload page controller.
 * 
 */
public abstract class AbstractImportUploadPageController<T extends AbstractImportUploadPageBean>
        extends AbstractBeanFormPageController<ImportUpload, T> {

    public AbstractImportUploadPageController(Class<T> pageBeanClass) {
        super(pageBeanClass);
    }

    @Override
    protected void onInit(ImportUpload importUpload) throws UnifyException {
        
    }

}
