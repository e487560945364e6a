/*
 * Describes one tab of a Form: a content type, tab name and label, a child applet name with a
 * parent field name, and a list of FormSection entries.
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.List;

/**
 * Application registration form tab.
 * 
 */
public class FormTab {

    /**
     * A free String. The class holds both the sections list and the childApplet fields whatever
     * its value, so nothing here makes one exclude the other.
     */
    private String contentType;

    private String tabName;

    private String label;

    /**
     * childApplet and parentFieldName are plain strings that are never checked here against an
     * Applet or a field.
     */
    private String childApplet;

    private String parentFieldName;

    private List<FormSection> sections;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getChildApplet() {
        return childApplet;
    }

    public void setChildApplet(String childApplet) {
        this.childApplet = childApplet;
    }

    public String getParentFieldName() {
        return parentFieldName;
    }

    public void setParentFieldName(String parentFieldName) {
        this.parentFieldName = parentFieldName;
    }

    public List<FormSection> getSections() {
        return sections;
    }

    public void setSections(List<FormSection> sections) {
        this.sections = sections;
    }
}
