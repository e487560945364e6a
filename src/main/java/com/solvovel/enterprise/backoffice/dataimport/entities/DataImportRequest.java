/*
 * Persistent work record for one data import request. It records the applet to import into, who
 * asked and when, whether the uploaded file has a header row, and the text of the outcome. The
 * enrichment policy reads appletName and header from this record and writes the outcome into
 * importError, the one column here that is explicitly marked nullable.
 */
package com.solvovel.enterprise.backoffice.dataimport.entities;

import com.solvovel.flowcentral.common.entities.BaseWorkEntity;
import com.tcdng.unify.common.annotation.ColumnType;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;

import java.util.Date;

/**
 * Entity class for back office data import.
 * 
 */
@Table("BC_DATAIMPORTREQUEST")
public class DataImportRequest extends BaseWorkEntity {

    @Column(length = 64)
    private String appletName;

    @Column(length = 128)
    private String description;

    @Column(length = 64)
    private String requestedBy;

    @Column(type = ColumnType.TIMESTAMP)
    private Date requestedOn;

    /**
     * Holds either the import task's log messages joined by newlines or a failure message, so it
     * is a CLOB and is filled on success too, not only on error.
     */
    @Column(type = ColumnType.CLOB, nullable = true)
    private String importError;

    /**
     * Stored in the HEADER_FG column and passed to the import task as withHeaderFlag.
     */
    @Column(name = "HEADER_FG")
    private boolean header;

    public String getDescription() {
        return description;
    }

    public String getAppletName() {
        return appletName;
    }

    public void setAppletName(String appletName) {
        this.appletName = appletName;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImportError() {
        return importError;
    }

    public void setImportError(String importError) {
        this.importError = importError;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }
}
