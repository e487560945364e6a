/*
 * Describes one step of a Workflow by name, description, label, an applet string and a type
 * string, with a list of WorkflowUserAction entries attached to that step.
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.List;

/**
 * Application registration workflow step.
 * 
 */
public class WorkflowStep {

    private String name;

    private String description;

    private String label;

    private String applet;

    /**
     * A free String. The class keeps userActions whatever the type, so nothing here decides which
     * steps carry actions.
     */
    private String type;

    /**
     * Stays null until setUserActions runs; the setter keeps the caller's list reference.
     */
    private List<WorkflowUserAction> userActions;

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

    public String getApplet() {
        return applet;
    }

    public void setApplet(String applet) {
        this.applet = applet;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<WorkflowUserAction> getUserActions() {
        return userActions;
    }

    public void setUserActions(List<WorkflowUserAction> userActions) {
        this.userActions = userActions;
    }
}
