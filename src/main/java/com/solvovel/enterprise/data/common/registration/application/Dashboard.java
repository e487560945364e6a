/*
 * Describes one dashboard by name and description plus a list of DashboardOption entries, and is
 * one element of the dashboards list in ServiceDetails. The options list starts null, and
 * setOptions keeps the caller's list itself rather than a copy.
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.List;

/**
 * Application registration dashboard.
 * 
 */
public class Dashboard {

    private String name;

    private String description;

    private List<DashboardOption> options;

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

    public List<DashboardOption> getOptions() {
        return options;
    }

    public void setOptions(List<DashboardOption> options) {
        this.options = options;
    }
}
