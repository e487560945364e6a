// Stand-in for the platform's portal applet: a bean the back office copies into its portal registration.
package com.solvovel.flowcentral.application.data.portal;

import java.util.List;

/**
 * Portal applet.
 */
public class PortalApplet {

    private String name;

    private String description;

    private String entity;

    private String label;

    private String icon;

    private String createForm;

    private String maintainForm;

    private String table;

    private String type;

    private boolean portalAccess;

    private List<PortalAppletOption> options;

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

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCreateForm() {
        return createForm;
    }

    public void setCreateForm(String createForm) {
        this.createForm = createForm;
    }

    public String getMaintainForm() {
        return maintainForm;
    }

    public void setMaintainForm(String maintainForm) {
        this.maintainForm = maintainForm;
    }

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isPortalAccess() {
        return portalAccess;
    }

    public void setPortalAccess(boolean portalAccess) {
        this.portalAccess = portalAccess;
    }

    public List<PortalAppletOption> getOptions() {
        return options;
    }

    public void setOptions(List<PortalAppletOption> options) {
        this.options = options;
    }
}
