// Stand-in for the platform's portal entity attachment: a bean the back office copies into its portal registration.
package com.solvovel.flowcentral.application.data.portal;

/**
 * Portal entity attachment.
 */
public class PortalEntityAttachment {

    private String name;

    private String label;

    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
