/*
 * Names the data import workflow, its request entity and its case prefix; the workflow name is
 * sent to the hub when fetching attachments.
 */
package com.solvovel.enterprise.backoffice.dataimport.constants;

/**
 * Back-office data import module name constants.
 * 
 */
public interface BackOfficeDataImportModuleNameConstants {

    public static final String DATAIMPORT_REQUEST_WORKFLOW_NAME = "backofficedataimport.dataImport";

    public static final String DATAIMPORT_REQUEST_ENTITY_NAME = "backofficedataimport.dataImportRequest";

    public static final String DATAIMPORT_REQUEST_CASE_PREFIX = "DIM";
}
