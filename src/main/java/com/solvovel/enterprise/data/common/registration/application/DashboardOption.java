/*
 * Pairs a name with a label for one entry of a Dashboard's options list; both strings stay null
 * until set.
 */
package com.solvovel.enterprise.data.common.registration.application;

/**
 * Application registration dashboard option.
 * 
 */
public class DashboardOption {

    private String name;

    private String label;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
