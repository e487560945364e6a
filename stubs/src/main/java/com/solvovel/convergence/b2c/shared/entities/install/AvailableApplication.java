// Stand-in for the platform's AvailableApplication entity: an application a service offers that is not yet installed.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * An application a service offers that is not yet installed.
 */
@Table(name = "CNV_AVAILAPPLICATION")
public class AvailableApplication extends BaseConvergenceEntity {

    @ForeignKey(InstalledService.class)
    private Long installedServiceId;

    @Column(name = "NAME_NM", length = 64, nullable = true)
    private String name;

    @Column(name = "DESCRIPTION", length = 128, nullable = true)
    private String description;

    @Column(name = "LABEL_TX", length = 128, nullable = true)
    private String label;

    @Column(name = "MODULE_NM", length = 64, nullable = true)
    private String module;


    public Long getInstalledServiceId() {
        return installedServiceId;
    }

    public void setInstalledServiceId(Long installedServiceId) {
        this.installedServiceId = installedServiceId;
    }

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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }
}
