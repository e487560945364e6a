/*
 * Maps a report request to a row of BC_REPORTREQUEST, on the BaseWorkEntity base. A row names the
 * report configuration to run, a title and a description, who asked for the report and when, and
 * optional user parameters kept in a CLOB. The accessors are plain get/set pairs with no checks.
 */
package com.solvovel.enterprise.backoffice.report.entities;

import com.solvovel.flowcentral.common.entities.BaseWorkEntity;
import com.tcdng.unify.common.annotation.ColumnType;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;

import java.util.Date;

/**
 * Entity class for back office report request.
 * 
 */
@Table("BC_REPORTREQUEST")
public class ReportRequest extends BaseWorkEntity {

    /**
     * Name of the report configuration that the generation procedure runs.
     */
    @Column(length = 128)
    private String reportName;

    /**
     * Also names the generated file, as title plus ".pdf".
     */
    @Column(length = 128)
    private String title;

    /**
     * Limited to 128 characters, the same as title and reportName.
     */
    @Column(length = 128)
    private String description;

    /**
     * Identifies the requester in up to 64 characters.
     */
    @Column(length = 64)
    private String requestedBy;

    /**
     * Stored as a timestamp, so the time of day of the request is kept as well as the date.
     */
    @Column(type = ColumnType.TIMESTAMP)
    private Date requestedOn;

    /**
     * Report user inputs as name=value entries separated by "#;\n".
     */
    @Column(type = ColumnType.CLOB, nullable = true)
    private String parameters;

    /**
     * Returns the stored description field directly.
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }

    public Date getRequestedOn() {
        return requestedOn;
    }

    public void setRequestedOn(Date requestedOn) {
        this.requestedOn = requestedOn;
    }

    public String getParameters() {
        return parameters;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }
}
