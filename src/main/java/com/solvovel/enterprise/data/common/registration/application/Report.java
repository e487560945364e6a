/*
 * Describes one report by name, description and title, with a list of ReportParam entries for its
 * parameters; ServiceDetails holds these records in its reports list.
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.List;

/**
 * Application registration report.
 * 
 */
public class Report {

    private String name;

    private String description;

    private String title;

    /**
     * Stays null until setParams runs. The setter keeps the caller's list itself, so changes made
     * through either reference are seen by both.
     */
    private List<ReportParam> params;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ReportParam> getParams() {
        return params;
    }

    public void setParams(List<ReportParam> params) {
        this.params = params;
    }
}
