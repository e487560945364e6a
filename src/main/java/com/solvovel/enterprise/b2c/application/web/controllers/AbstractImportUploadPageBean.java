/*
 * Builds the form bean of an import upload page from the form definition inside its upload
 * definition, bound to ImportUpload.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.ImportUpload;
import com.solvovel.enterprise.b2c.shared.data.definition.ImportUploadDef;

/**
 * Abstract import upload page bean.
 * 
 */
public abstract class AbstractImportUploadPageBean extends AbstractBeanFormPageBean {

    public AbstractImportUploadPageBean(ImportUploadDef importUploadDef) {
        super(importUploadDef.getFormDef(), ImportUpload.class);
    }
    
}
