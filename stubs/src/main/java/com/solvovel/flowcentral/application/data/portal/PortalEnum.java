// Stand-in for the platform's portal enumeration: a bean the back office copies into its portal registration.
package com.solvovel.flowcentral.application.data.portal;

import java.util.List;

/**
 * Portal enumeration.
 */
public class PortalEnum {

    private String name;

    private String description;

    private String label;

    private boolean dynamic;

    private List<PortalEnumItem> items;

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

    public boolean isDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public List<PortalEnumItem> getItems() {
        return items;
    }

    public void setItems(List<PortalEnumItem> items) {
        this.items = items;
    }
}
