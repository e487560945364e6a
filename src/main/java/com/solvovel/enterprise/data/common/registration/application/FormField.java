/*
 * Describes one field inside a FormSection through three strings, a column number and a required
 * flag.
 */
package com.solvovel.enterprise.data.common.registration.application;

/**
 * Application registration form field.
 * 
 */
public class FormField {

    private String fieldName;

    private String fieldLabel;

    private String inputWidget;

    /**
     * A primitive int, so an unset column reads 0. No range is checked, so negative or large
     * values are stored as given.
     */
    private int column;

    /**
     * Defaults to false until setRequired(true) is called.
     */
    private boolean required;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldLabel() {
        return fieldLabel;
    }

    public void setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
    }

    public String getInputWidget() {
        return inputWidget;
    }

    public void setInputWidget(String inputWidget) {
        this.inputWidget = inputWidget;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }
}
