/*
 * Holds the name, label and type of one attachment in an Entity's attachments list. The type is a
 * free String, so no set of allowed values is enforced here.
 */
package com.solvovel.enterprise.data.common.registration.application;

/**
 * Application registration entity attachment.
 * 
 */
public class EntityAttachment {

    private String name;

    private String label;

    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
