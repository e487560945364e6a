// Stand-in for the platform's InstalledForm entity: an installed form of an installed service.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.ChildList;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

import java.util.List;

/**
 * An installed form of an installed service.
 */
@Table(name = "CNV_INSTFORM")
public class InstalledForm extends BaseConvergenceEntity {

    @ForeignKey(InstalledService.class)
    private Long installedServiceId;

    @Column(name = "FORM_NAME", length = 128, nullable = true)
    private String formName;

    @Column(name = "FORM_DESCRIPTION", length = 128, nullable = true)
    private String formDescription;

    @Column(name = "ENTITY_NM", length = 128, nullable = true)
    private String entity;

    @Column(name = "REMOTE_VALIDATION")
    private boolean remoteValidation;

    @ChildList
    private List<InstalledFormTab> tabs;

    @Override
    public String getDescription() {
        return formDescription;
    }

    public Long getInstalledServiceId() {
        return installedServiceId;
    }

    public void setInstalledServiceId(Long installedServiceId) {
        this.installedServiceId = installedServiceId;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getFormDescription() {
        return formDescription;
    }

    public void setFormDescription(String formDescription) {
        this.formDescription = formDescription;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public boolean isRemoteValidation() {
        return remoteValidation;
    }

    public void setRemoteValidation(boolean remoteValidation) {
        this.remoteValidation = remoteValidation;
    }

    public List<InstalledFormTab> getTabs() {
        return tabs;
    }

    public void setTabs(List<InstalledFormTab> tabs) {
        this.tabs = tabs;
    }
}
