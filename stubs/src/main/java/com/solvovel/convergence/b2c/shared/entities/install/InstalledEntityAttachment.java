// Stand-in for the platform's InstalledEntityAttachment entity: an attachment of an installed entity.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * An attachment of an installed entity.
 */
@Table(name = "CNV_INSTENTITYATTACH")
public class InstalledEntityAttachment extends BaseConvergenceEntity {

    @ForeignKey(InstalledEntity.class)
    private Long installedEntityId;

    @Column(name = "NAME_NM", length = 64, nullable = true)
    private String name;

    @Column(name = "LABEL_TX", length = 128, nullable = true)
    private String label;

    @Column(name = "TYPE_CD", length = 32, nullable = true)
    private String type;

    @Override
    public String getDescription() {
        return label;
    }

    public Long getInstalledEntityId() {
        return installedEntityId;
    }

    public void setInstalledEntityId(Long installedEntityId) {
        this.installedEntityId = installedEntityId;
    }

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
