// Stand-in for the platform's InstalledFormSection entity: a section of an installed form tab.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.ChildList;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

import java.util.List;

/**
 * A section of an installed form tab.
 */
@Table(name = "CNV_INSTFORMSECTION")
public class InstalledFormSection extends BaseConvergenceEntity {

    @ForeignKey(InstalledFormTab.class)
    private Long installedFormTabId;

    @Column(name = "SECTION_NAME", length = 64, nullable = true)
    private String sectionName;

    @Column(name = "LABEL_TX", length = 128, nullable = true)
    private String label;

    @Column(name = "COLUMNS_TY", length = 32, nullable = true)
    private String columns;

    @ChildList
    private List<InstalledFormField> fields;

    @Override
    public String getDescription() {
        return label;
    }

    public Long getInstalledFormTabId() {
        return installedFormTabId;
    }

    public void setInstalledFormTabId(Long installedFormTabId) {
        this.installedFormTabId = installedFormTabId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getColumns() {
        return columns;
    }

    public void setColumns(String columns) {
        this.columns = columns;
    }

    public List<InstalledFormField> getFields() {
        return fields;
    }

    public void setFields(List<InstalledFormField> fields) {
        this.fields = fields;
    }
}
