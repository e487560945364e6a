// Stand-in for the platform's portal workflow: a bean the back office copies into its portal registration.
package com.solvovel.flowcentral.application.data.portal;

import java.util.List;

/**
 * Portal workflow.
 */
public class PortalWorkflow {

    private String name;

    private String description;

    private String label;

    private String entity;

    private String prefix;

    private String applet;

    private String descFormat;

    private boolean manualSubmission;

    private List<PortalWorkflowStep> steps;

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

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getApplet() {
        return applet;
    }

    public void setApplet(String applet) {
        this.applet = applet;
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

    public List<PortalWorkflowStep> getSteps() {
        return steps;
    }

    public void setSteps(List<PortalWorkflowStep> steps) {
        this.steps = steps;
    }
}
