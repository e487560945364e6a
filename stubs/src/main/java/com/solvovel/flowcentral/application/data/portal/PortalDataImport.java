// Stand-in for the platform's portal data import: a bean the back office copies into its portal registration.
package com.solvovel.flowcentral.application.data.portal;

/**
 * Portal data import.
 */
public class PortalDataImport {

    private String name;

    private String description;

    private String label;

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
}
