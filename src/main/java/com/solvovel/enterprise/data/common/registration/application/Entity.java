/*
 * Describes one entity by name and description, with two child lists: EntityField records for its
 * fields and EntityAttachment records for its attachments. ServiceDetails holds these records in
 * its entities list. Both lists start null, so a reader must handle null as well as empty.
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.List;

/**
 * Application registration entity.
 * 
 */
public class Entity {

    private String entityName;

    private String entityDescription;

    private List<EntityField> fields;

    private List<EntityAttachment> attachments;

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityDescription() {
        return entityDescription;
    }

    public void setEntityDescription(String entityDescription) {
        this.entityDescription = entityDescription;
    }

    public List<EntityField> getFields() {
        return fields;
    }

    public void setFields(List<EntityField> fields) {
        // Stores the given list reference itself, so the Entity and the caller share one list.
        this.fields = fields;
    }

    public List<EntityAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<EntityAttachment> attachments) {
        this.attachments = attachments;
    }
}
