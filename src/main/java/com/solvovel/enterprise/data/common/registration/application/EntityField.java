/*
 * Describes one field of an Entity through five strings and three flags. Each value passes through
 * its setter unchanged with no checks, so this class enforces no rule between them.
 */
package com.solvovel.enterprise.data.common.registration.application;

/**
 * Application registration entity field.
 * 
 */
public class EntityField {

    private String fieldName;

    private String inputWidget;

    /**
     * Held only as a String. Nothing here relates it to the enclosing Entity's entityName or
     * checks that it names anything.
     */
    private String entity;

    private String label;

    /**
     * The three flags below are primitive booleans, so a field built without calling their setters
     * reads false for basicSearch, nullable and array.
     */
    private boolean basicSearch;

    private boolean nullable;

    private boolean array;

    private String type;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getInputWidget() {
        return inputWidget;
    }

    public void setInputWidget(String inputWidget) {
        this.inputWidget = inputWidget;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isBasicSearch() {
        return basicSearch;
    }

    public void setBasicSearch(boolean basicSearch) {
        this.basicSearch = basicSearch;
    }

    public boolean isNullable() {
        return nullable;
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    public boolean isArray() {
        return array;
    }

    public void setArray(boolean array) {
        this.array = array;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
