// Stand-in for the platform's InstalledApplet entity: an installed applet of an installed application.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.ChildList;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

import java.util.List;

/**
 * An installed applet of an installed application.
 */
@Table(name = "CNV_INSTAPPLET")
public class InstalledApplet extends BaseConvergenceEntity {

    @ForeignKey(InstalledApplication.class)
    private Long installedApplicationId;

    @Column(name = "APPLET_NAME", length = 64, nullable = true)
    private String appletName;

    @Column(name = "APPLET_DESCRIPTION", length = 128, nullable = true)
    private String appletDescription;

    @Column(name = "ENTITY_NM", length = 128, nullable = true)
    private String entity;

    @Column(name = "ICON", length = 64, nullable = true)
    private String icon;

    @Column(name = "LABEL_TX", length = 128, nullable = true)
    private String label;

    @Column(name = "TYPE_CD", length = 32, nullable = true)
    private String type;

    @Column(name = "CREATE_FORM", length = 128, nullable = true)
    private String createForm;

    @Column(name = "MAINTAIN_FORM", length = 128, nullable = true)
    private String maintainForm;

    @Column(name = "TABLE_NM", length = 128, nullable = true)
    private String table;

    @Column(name = "PRIMARY_FG")
    private boolean primary;

    @Column(name = "PORTAL_ACCESS")
    private boolean portalAccess;

    @ChildList
    private List<InstalledAppletOption> options;

    @Override
    public String getDescription() {
        return appletDescription;
    }

    public Long getInstalledApplicationId() {
        return installedApplicationId;
    }

    public void setInstalledApplicationId(Long installedApplicationId) {
        this.installedApplicationId = installedApplicationId;
    }

    public String getAppletName() {
        return appletName;
    }

    public void setAppletName(String appletName) {
        this.appletName = appletName;
    }

    public String getAppletDescription() {
        return appletDescription;
    }

    public void setAppletDescription(String appletDescription) {
        this.appletDescription = appletDescription;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public String getCreateForm() {
        return createForm;
    }

    public void setCreateForm(String createForm) {
        this.createForm = createForm;
    }

    public String getMaintainForm() {
        return maintainForm;
    }

    public void setMaintainForm(String maintainForm) {
        this.maintainForm = maintainForm;
    }

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public boolean isPortalAccess() {
        return portalAccess;
    }

    public void setPortalAccess(boolean portalAccess) {
        this.portalAccess = portalAccess;
    }

    public List<InstalledAppletOption> getOptions() {
        return options;
    }

    public void setOptions(List<InstalledAppletOption> options) {
        this.options = options;
    }
}
