// Stand-in for the platform's InstalledReportParam entity: a parameter of an installed report.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * A parameter of an installed report.
 */
@Table(name = "CNV_INSTREPORTPARAM")
public class InstalledReportParam extends BaseConvergenceEntity {

    @ForeignKey(InstalledReport.class)
    private Long installedReportId;

    @Column(name = "TYPE_CD", length = 32, nullable = true)
    private String type;

    @Column(name = "NAME_NM", length = 64, nullable = true)
    private String name;

    @Column(name = "DESCRIPTION", length = 128, nullable = true)
    private String description;

    @Column(name = "LABEL_TX", length = 128, nullable = true)
    private String label;

    @Column(name = "DEFAULT_VAL", length = 128, nullable = true)
    private String defaultVal;

    @Column(name = "EDITOR", length = 256, nullable = true)
    private String editor;

    @Column(name = "MANDATORY")
    private boolean mandatory;


    public Long getInstalledReportId() {
        return installedReportId;
    }

    public void setInstalledReportId(Long installedReportId) {
        this.installedReportId = installedReportId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getDefaultVal() {
        return defaultVal;
    }

    public void setDefaultVal(String defaultVal) {
        this.defaultVal = defaultVal;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }
}
