// Stand-in for the platform's portal workflow user action: a bean the back office copies into its portal registration.
package com.solvovel.flowcentral.application.data.portal;

/**
 * Portal workflow user action.
 */
public class PortalWorkflowUserAction {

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
