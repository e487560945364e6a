/*
 * Holds the name, label and highlight of one entry in a WorkflowStep's userActions list. The
 * highlight is a free String, so no fixed set of values is checked here.
 */
package com.solvovel.enterprise.data.common.registration.application;

/**
 * Application registration workflow user action.
 * 
 */
public class WorkflowUserAction {

    private String name;

    private String label;

    private String highlight;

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

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }
}
