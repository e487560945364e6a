// Stand-in for the platform's InstalledAppletOption entity: an option of an installed applet.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * An option of an installed applet.
 */
@Table(name = "CNV_INSTAPPLETOPTION")
public class InstalledAppletOption extends BaseConvergenceEntity {

    @ForeignKey(InstalledApplet.class)
    private Long installedAppletId;

    @Column(name = "NAME_NM", length = 64, nullable = true)
    private String name;

    @Column(name = "LABEL_TX", length = 128, nullable = true)
    private String label;

    @Override
    public String getDescription() {
        return label;
    }

    public Long getInstalledAppletId() {
        return installedAppletId;
    }

    public void setInstalledAppletId(Long installedAppletId) {
        this.installedAppletId = installedAppletId;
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
}
