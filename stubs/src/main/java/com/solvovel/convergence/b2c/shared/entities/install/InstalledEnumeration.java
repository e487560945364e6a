// Stand-in for the platform's InstalledEnumeration entity: an installed enumeration of an installed service.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.ChildList;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

import java.util.List;

/**
 * An installed enumeration of an installed service.
 */
@Table(name = "CNV_INSTENUMERATION")
public class InstalledEnumeration extends BaseConvergenceEntity {

    @ForeignKey(InstalledService.class)
    private Long installedServiceId;

    @ListOnly(key = "installedServiceId", property = "serviceId")
    private String serviceId;

    @Column(name = "ENUM_NAME", length = 128, nullable = true)
    private String enumName;

    @Column(name = "ENUM_DESCRIPTION", length = 128, nullable = true)
    private String enumDescription;

    @Column(name = "ENUM_LABEL", length = 128, nullable = true)
    private String enumLabel;

    @Column(name = "DYNAMIC_FG")
    private boolean dynamic;

    @ChildList
    private List<InstalledEnumerationItem> items;

    @Override
    public String getDescription() {
        return enumDescription;
    }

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

    public String getEnumName() {
        return enumName;
    }

    public void setEnumName(String enumName) {
        this.enumName = enumName;
    }

    public String getEnumDescription() {
        return enumDescription;
    }

    public void setEnumDescription(String enumDescription) {
        this.enumDescription = enumDescription;
    }

    public String getEnumLabel() {
        return enumLabel;
    }

    public void setEnumLabel(String enumLabel) {
        this.enumLabel = enumLabel;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public List<InstalledEnumerationItem> getItems() {
        return items;
    }

    public void setItems(List<InstalledEnumerationItem> items) {
        this.items = items;
    }
}
