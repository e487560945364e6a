/*
 * Groups FormField entries under a section name and label inside a FormTab's sections list.
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.List;

/**
 * Application registration form section.
 * 
 */
public class FormSection {

    private String sectionName;

    private String label;

    /**
     * A String, unlike the int column on FormField, so any text is stored and no number is parsed
     * here.
     */
    private String columns;

    /**
     * Stays null until setFields runs; the setter keeps the caller's list rather than a copy.
     */
    private List<FormField> fields;

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getColumns() {
        return columns;
    }

    public void setColumns(String columns) {
        this.columns = columns;
    }

    public List<FormField> getFields() {
        return fields;
    }

    public void setFields(List<FormField> fields) {
        this.fields = fields;
    }
}
