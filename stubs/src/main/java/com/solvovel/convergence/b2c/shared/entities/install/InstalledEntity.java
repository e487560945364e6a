// Stand-in for the platform's InstalledEntity entity: an installed entity of an installed service.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.ChildList;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

import java.util.List;

/**
 * An installed entity of an installed service.
 */
@Table(name = "CNV_INSTENTITY")
public class InstalledEntity extends BaseConvergenceEntity {

    @ForeignKey(InstalledService.class)
    private Long installedServiceId;

    @Column(name = "ENTITY_NAME", length = 128, nullable = true)
    private String entityName;

    @Column(name = "ENTITY_DESCRIPTION", length = 128, nullable = true)
    private String entityDescription;

    @ChildList
    private List<InstalledEntityField> fields;

    @ChildList
    private List<InstalledEntityAttachment> attachments;

    @Override
    public String getDescription() {
        return entityDescription;
    }

    public Long getInstalledServiceId() {
        return installedServiceId;
    }

    public void setInstalledServiceId(Long installedServiceId) {
        this.installedServiceId = installedServiceId;
    }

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

    public List<InstalledEntityField> getFields() {
        return fields;
    }

    public void setFields(List<InstalledEntityField> fields) {
        this.fields = fields;
    }

    public List<InstalledEntityAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<InstalledEntityAttachment> attachments) {
        this.attachments = attachments;
    }
}
