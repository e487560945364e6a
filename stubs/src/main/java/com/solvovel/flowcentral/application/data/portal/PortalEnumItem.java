// Stand-in for the platform's portal enumeration item: a bean the back office copies into its portal registration.
package com.solvovel.flowcentral.application.data.portal;

/**
 * Portal enumeration item.
 */
public class PortalEnumItem {

    private String code;

    private String label;

    private String color;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
