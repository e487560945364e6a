// Stand-in for the platform's InstalledFormTab entity: a tab of an installed form.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.ChildList;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

import java.util.List;

/**
 * A tab of an installed form.
 */
@Table(name = "CNV_INSTFORMTAB")
public class InstalledFormTab extends BaseConvergenceEntity {

    @ForeignKey(InstalledForm.class)
    private Long installedFormId;

    @Column(name = "CONTENT_TYPE", length = 32, nullable = true)
    private String contentType;

    @Column(name = "TAB_NAME", length = 64, nullable = true)
    private String tabName;

    @Column(name = "LABEL_TX", length = 128, nullable = true)
    private String label;

    @Column(name = "CHILD_APPLET", length = 128, nullable = true)
    private String childApplet;

    @Column(name = "PARENT_FIELD_NAME", length = 64, nullable = true)
    private String parentFieldName;

    @ChildList
    private List<InstalledFormSection> sections;

    @Override
    public String getDescription() {
        return label;
    }

    public Long getInstalledFormId() {
        return installedFormId;
    }

    public void setInstalledFormId(Long installedFormId) {
        this.installedFormId = installedFormId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getChildApplet() {
        return childApplet;
    }

    public void setChildApplet(String childApplet) {
        this.childApplet = childApplet;
    }

    public String getParentFieldName() {
        return parentFieldName;
    }

    public void setParentFieldName(String parentFieldName) {
        this.parentFieldName = parentFieldName;
    }

    public List<InstalledFormSection> getSections() {
        return sections;
    }

    public void setSections(List<InstalledFormSection> sections) {
        this.sections = sections;
    }
}
