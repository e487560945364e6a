/*
 * Describes one reference through eight String settings. All of them are read and written through
 * getters and setters with no checks, and ServiceDetails keeps these records in its references
 * list.
 */
package com.solvovel.enterprise.data.common.registration.application;

/**
 * Application registration reference.
 * 
 */
public class Reference {

    private String referenceName;

    private String referenceDescription;

    private String entity;

    /**
     * Stored as an opaque String; no format is parsed or validated in this class.
     */
    private String listDescFormat;

    /**
     * orderField and searchField are names held as Strings; nothing here checks them against the
     * entity's fields.
     */
    private String orderField;

    private String searchField;

    /**
     * Held only as a String; nothing links it to a Table object in ServiceDetails.
     */
    private String searchTable;

    /**
     * A name stored as given; this class never invokes or resolves it.
     */
    private String selectHandler;

    public String getReferenceName() {
        return referenceName;
    }

    public void setReferenceName(String referenceName) {
        this.referenceName = referenceName;
    }

    public String getReferenceDescription() {
        return referenceDescription;
    }

    public void setReferenceDescription(String referenceDescription) {
        this.referenceDescription = referenceDescription;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getListDescFormat() {
        return listDescFormat;
    }

    public void setListDescFormat(String listDescFormat) {
        this.listDescFormat = listDescFormat;
    }

    public String getOrderField() {
        return orderField;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public String getSearchField() {
        return searchField;
    }

    public void setSearchField(String searchField) {
        this.searchField = searchField;
    }

    public String getSearchTable() {
        return searchTable;
    }

    public void setSearchTable(String searchTable) {
        this.searchTable = searchTable;
    }

    public String getSelectHandler() {
        return selectHandler;
    }

    public void setSelectHandler(String selectHandler) {
        this.selectHandler = selectHandler;
    }
}
