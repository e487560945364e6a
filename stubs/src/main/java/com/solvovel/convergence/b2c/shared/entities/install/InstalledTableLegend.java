// Stand-in for the platform's InstalledTableLegend entity: a legend of an installed table.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * A legend of an installed table.
 */
@Table(name = "CNV_INSTTABLELEGEND")
public class InstalledTableLegend extends BaseConvergenceEntity {

    @ForeignKey(InstalledTable.class)
    private Long installedTableId;

    @Column(name = "LABEL_TX", length = 128, nullable = true)
    private String label;

    @Column(name = "COLOR", length = 32, nullable = true)
    private String color;

    @Override
    public String getDescription() {
        return label;
    }

    public Long getInstalledTableId() {
        return installedTableId;
    }

    public void setInstalledTableId(Long installedTableId) {
        this.installedTableId = installedTableId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
