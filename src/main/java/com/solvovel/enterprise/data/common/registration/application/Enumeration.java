/*
 * Describes one enumeration by name, description and label, with a dynamic flag and a list of
 * EnumerationItem entries; ServiceDetails keeps these records in its enums list.
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.List;

/**
 * Application registration enumeration.
 * 
 */
public class Enumeration {

    private String name;

    private String description;

    private String label;

    /**
     * Defaults to false. The class does not tie this flag to whether items is set, so both may
     * hold values at once.
     */
    private boolean dynamic;

    /**
     * Stays null until setItems runs; the setter keeps the caller's list rather than a copy.
     */
    private List<EnumerationItem> items;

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

    public boolean isDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public List<EnumerationItem> getItems() {
        return items;
    }

    public void setItems(List<EnumerationItem> items) {
        this.items = items;
    }
}
