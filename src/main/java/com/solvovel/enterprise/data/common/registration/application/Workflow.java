/*
 * Describes one workflow through naming strings, an entity, casePrefix, caseApplet and descFormat
 * strings, a manualSubmission flag and a list of WorkflowStep entries. Each step in turn holds
 * WorkflowUserAction entries. ServiceDetails keeps these records in its workflows list.
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.List;

/**
 * Application registration workflow.
 * 
 */
public class Workflow {

    private String name;

    private String description;

    private String label;

    private String entity;

    /**
     * Stored as given; nothing in this class joins it to any other value.
     */
    private String casePrefix;

    /**
     * Held only as a String; it is never checked here against an Applet's appletName.
     */
    private String caseApplet;

    private String descFormat;

    /**
     * A primitive flag, so it reads false until setManualSubmission(true) runs.
     */
    private boolean manualSubmission;

    /**
     * Stays null until setSteps runs. Step order is whatever the caller's list holds, since the
     * setter keeps that list itself.
     */
    private List<WorkflowStep> steps;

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

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getCasePrefix() {
        return casePrefix;
    }

    public void setCasePrefix(String casePrefix) {
        this.casePrefix = casePrefix;
    }

    public String getCaseApplet() {
        return caseApplet;
    }

    public void setCaseApplet(String caseApplet) {
        this.caseApplet = caseApplet;
    }

    public String getDescFormat() {
        return descFormat;
    }

    public void setDescFormat(String descFormat) {
        this.descFormat = descFormat;
    }

    public boolean isManualSubmission() {
        return manualSubmission;
    }

    public void setManualSubmission(boolean manualSubmission) {
        this.manualSubmission = manualSubmission;
    }

    public List<WorkflowStep> getSteps() {
        return steps;
    }

    public void setSteps(List<WorkflowStep> steps) {
        this.steps = steps;
    }
}
