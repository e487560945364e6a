/*
 * Holds one applet's registration settings as mutable fields, set one at a time through setters,
 * along with a list of AppletOption entries. An ApplicationDetails groups these records in its
 * applets list. No field gets a value on construction, so every string and the options list start
 * as null and both flags start false until a setter runs.
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.List;

/**
 * Application registration applet.
 * 
 */
public class Applet {

    private String appletName;

    private String appletDescription;

    private String entity;

    private String label;

    private String icon;

    /**
     * createForm, maintainForm and table are held only as Strings. Nothing in this class checks
     * them against any other object, so a name that matches nothing is kept without error.
     */
    private String createForm;

    private String maintainForm;

    private String table;

    private String type;

    /**
     * A primitive flag, so an applet built without calling setPrimary reads false rather than
     * null.
     */
    private boolean primary;

    private boolean portalAccess;

    /**
     * Stays null until setOptions runs, so getOptions returns null rather than an empty list in
     * that case.
     */
    private List<AppletOption> options;

    public String getAppletName() {
        return appletName;
    }

    public void setAppletName(String appletName) {
        this.appletName = appletName;
    }

    public String getAppletDescription() {
        return appletDescription;
    }

    public void setAppletDescription(String appletDescription) {
        this.appletDescription = appletDescription;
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

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public boolean isPortalAccess() {
        return portalAccess;
    }

    public void setPortalAccess(boolean portalAccess) {
        this.portalAccess = portalAccess;
    }

    public List<AppletOption> getOptions() {
        return options;
    }

    public void setOptions(List<AppletOption> options) {
        // Keeps the caller's list reference, not a copy, so the Applet and the caller share one
        // list and later changes to it show through getOptions.
        this.options = options;
    }
}
