// Stand-in for the platform's InstalledApplication entity: an installed application of an installed service.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.constants.ApplicationStatus;
import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.ColumnType;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

import java.util.Date;

/**
 * An installed application of an installed service.
 */
@Table(name = "CNV_INSTAPPLICATION")
public class InstalledApplication extends BaseConvergenceEntity {

    @ForeignKey(InstalledService.class)
    private Long installedServiceId;

    @ListOnly(key = "installedServiceId", property = "serviceId")
    private String serviceId;

    @ListOnly(key = "installedServiceId", property = "serviceVersion")
    private String serviceVersion;

    @Column(name = "NAME_NM", length = 64, nullable = true)
    private String name;

    @Column(name = "DESCRIPTION", length = 128, nullable = true)
    private String description;

    @Column(name = "LABEL_TX", length = 128, nullable = true)
    private String label;

    @Column(name = "MODULE_NM", length = 64, nullable = true)
    private String module;

    @Column(name = "INSTALLED_ON", type = ColumnType.TIMESTAMP, nullable = true)
    private Date installedOn;

    @Column(name = "INSTALL_BEFORE", type = ColumnType.TIMESTAMP, nullable = true)
    private Date installBefore;

    @Column(name = "STATUS_CD", nullable = true)
    private ApplicationStatus status;


    public Long getInstalledServiceId() {
        return installedServiceId;
    }

    public void setInstalledServiceId(Long installedServiceId) {
        this.installedServiceId = installedServiceId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceVersion() {
        return serviceVersion;
    }

    public void setServiceVersion(String serviceVersion) {
        this.serviceVersion = serviceVersion;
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

    public Date getInstalledOn() {
        return installedOn;
    }

    public void setInstalledOn(Date installedOn) {
        this.installedOn = installedOn;
    }

    public Date getInstallBefore() {
        return installBefore;
    }

    public void setInstallBefore(Date installBefore) {
        this.installBefore = installBefore;
    }

    public ApplicationStatus getStatus() {
        return status;
    }

    public void setStatus(ApplicationStatus status) {
        this.status = status;
    }
}
