// Stand-in for the platform's portal entity: a bean the back office copies into its portal registration.
package com.solvovel.flowcentral.application.data.portal;

import java.util.List;

/**
 * Portal entity.
 */
public class PortalEntity {

    private String name;

    private String description;

    private List<PortalEntityField> fields;

    private List<PortalEntityAttachment> attachments;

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

    public List<PortalEntityField> getFields() {
        return fields;
    }

    public void setFields(List<PortalEntityField> fields) {
        this.fields = fields;
    }

    public List<PortalEntityAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<PortalEntityAttachment> attachments) {
        this.attachments = attachments;
    }
}
