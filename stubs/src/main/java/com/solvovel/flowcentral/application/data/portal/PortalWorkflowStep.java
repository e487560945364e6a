// Stand-in for the platform's portal workflow step: a bean the back office copies into its portal registration.
package com.solvovel.flowcentral.application.data.portal;

import java.util.List;

/**
 * Portal workflow step.
 */
public class PortalWorkflowStep {

    private String name;

    private String description;

    private String label;

    private String applet;

    private String type;

    private List<PortalWorkflowUserAction> userActions;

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

    public List<PortalWorkflowUserAction> getUserActions() {
        return userActions;
    }

    public void setUserActions(List<PortalWorkflowUserAction> userActions) {
        this.userActions = userActions;
    }
}
