/*
 * Holds the settings of one form field: its name, caption, widget, optional help text, required
 * flag and event names. The section builder creates these and returns them to FormDef.Builder to
 * be indexed by name.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import com.tcdng.unify.core.util.StringUtils;

import java.util.Set;

/**
 * Form field definition.
 *
 */
public class FormFieldDef {

    private String fieldName;

    private String caption;

    private String widget;

    private String help;

    private boolean required;

    /**
     * Filled by the section builder with a set built from the event array, so a repeated event
     * name appears once.
     */
    private Set<String> events;

    public FormFieldDef(String fieldName, String caption, String widget, String help, boolean required,
            Set<String> events) {
        this.fieldName = fieldName;
        this.caption = caption;
        this.widget = widget;
        this.help = help;
        this.required = required;
        this.events = events;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getCaption() {
        return caption;
    }

    public String getWidget() {
        return widget;
    }

    public String getHelp() {
        return help;
    }

    public boolean isRequired() {
        return required;
    }

    public Set<String> getEvents() {
        return events;
    }

    /**
     * True only when the help text is neither null nor blank.
     */
    public boolean isWithHelp() {
        return !StringUtils.isBlank(help);
    }
}
