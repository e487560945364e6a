/*
 * Holds the state for a CSV import upload page. It passes the import-upload definition held in the
 * CSV definition to its parent, and keeps the CSV definition so its reader is at hand when saving.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.definition.CsvImportUploadDef;

public abstract class AbstractCsvImportUploadPageBean extends AbstractImportUploadPageBean {

    private final CsvImportUploadDef csvImportUploadDef;
    
    public AbstractCsvImportUploadPageBean(CsvImportUploadDef csvImportUploadDef) {
        super(csvImportUploadDef.getImportUploadDef());
        this.csvImportUploadDef = csvImportUploadDef;
    }

    public CsvImportUploadDef getCsvImportUploadDef() {
        return csvImportUploadDef;
    }

}
