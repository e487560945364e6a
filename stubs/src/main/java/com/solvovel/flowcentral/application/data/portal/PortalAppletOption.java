// Stand-in for the platform's portal applet option: a bean the back office copies into its portal registration.
package com.solvovel.flowcentral.application.data.portal;

/**
 * Portal applet option.
 */
public class PortalAppletOption {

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
