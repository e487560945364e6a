// Stand-in for the platform's InstalledEnumerationItem entity: an item of an installed enumeration.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * An item of an installed enumeration.
 */
@Table(name = "CNV_INSTENUMERATIONITEM")
public class InstalledEnumerationItem extends BaseConvergenceEntity {

    @ForeignKey(InstalledEnumeration.class)
    private Long installedEnumerationId;

    @Column(name = "CODE_CD", length = 64, nullable = true)
    private String code;

    @Column(name = "ITEM_LABEL", length = 128, nullable = true)
    private String itemLabel;

    @Column(name = "COLOR", length = 32, nullable = true)
    private String color;

    @Override
    public String getDescription() {
        return itemLabel;
    }

    public Long getInstalledEnumerationId() {
        return installedEnumerationId;
    }

    public void setInstalledEnumerationId(Long installedEnumerationId) {
        this.installedEnumerationId = installedEnumerationId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getItemLabel() {
        return itemLabel;
    }

    public void setItemLabel(String itemLabel) {
        this.itemLabel = itemLabel;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
