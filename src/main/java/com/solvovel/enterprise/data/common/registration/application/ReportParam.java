/*
 * Describes one parameter of a Report through six String settings and one mandatory flag, each
 * passed through its setter unchanged.
 */
package com.solvovel.enterprise.data.common.registration.application;

/**
 * Application registration report parameter.
 * 
 */
public class ReportParam {

    /**
     * A free String. Nothing here checks defaultVal against it, so a default that does not fit the
     * type is stored without error.
     */
    private String type;

    private String name;

    private String description;

    private String label;

    /**
     * Held as text whatever the type, and null when no default was set.
     */
    private String defaultVal;

    private String editor;

    /**
     * A primitive flag, so a parameter reads as not mandatory until setMandatory(true) is called.
     */
    private boolean mandatory;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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

    public String getDefaultVal() {
        return defaultVal;
    }

    public void setDefaultVal(String defaultVal) {
        this.defaultVal = defaultVal;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }
}
