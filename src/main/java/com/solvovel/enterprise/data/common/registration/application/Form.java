/*
 * Describes a form by name and description, an entity string, a remoteValidation flag and a list
 * of FormTab entries. Each tab holds FormSection entries and each section holds FormField entries,
 * so a form's layout is read by walking tabs, then sections, then fields. ServiceDetails keeps
 * these records in its forms list.
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.List;

/**
 * Application registration form.
 * 
 */
public class Form {

    private String formName;

    private String formDescription;

    private String entity;

    private boolean remoteValidation;

    private List<FormTab> tabs;

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getFormDescription() {
        return formDescription;
    }

    public void setFormDescription(String formDescription) {
        this.formDescription = formDescription;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public boolean isRemoteValidation() {
        return remoteValidation;
    }

    public void setRemoteValidation(boolean remoteValidation) {
        this.remoteValidation = remoteValidation;
    }

    public List<FormTab> getTabs() {
        return tabs;
    }

    public void setTabs(List<FormTab> tabs) {
        this.tabs = tabs;
    }
}
