/*
 * Holds the string identifiers for the report module's report generation workflow and its report
 * request entity, and the prefix given to its case numbers.
 */
package com.solvovel.enterprise.backoffice.report.constants;

/**
 * Back office report module name constants.
 *
 */
public interface BackOfficeReportModuleNameConstants {
    
    public static final String REPORT_REQUEST_WORKFLOW_NAME = "backofficereport.reportGeneration";

    public static final String REPORT_REQUEST_ENTITY_NAME = "backofficereport.reportRequest";

    public static final String REPORT_REQUEST_CASE_PREFIX = "RPT";

}
