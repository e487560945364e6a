// Stand-in for the platform's portal form: a bean the back office copies into its portal registration.
package com.solvovel.flowcentral.application.data.portal;

import java.util.List;

/**
 * Portal form.
 */
public class PortalForm {

    private String name;

    private String description;

    private String entity;

    private boolean remoteValidation;

    private List<PortalFormElement> elements;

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

    public boolean isRemoteValidation() {
        return remoteValidation;
    }

    public void setRemoteValidation(boolean remoteValidation) {
        this.remoteValidation = remoteValidation;
    }

    public List<PortalFormElement> getElements() {
        return elements;
    }

    public void setElements(List<PortalFormElement> elements) {
        this.elements = elements;
    }
}
