/*
 * Carries the name, description and label of one data import as plain strings and is held in the
 * dataImports list of ServiceDetails. Nothing here checks or fills these values, so each stays
 * null until set.
 */
package com.solvovel.enterprise.data.common.registration.application;

/**
 * Application registration data import.
 * 
 */
public class DataImport {

    private String name;

    private String description;

    private String label;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
