// Stand-in for the platform's InstalledFormField entity: a field of an installed form section.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * A field of an installed form section.
 */
@Table(name = "CNV_INSTFORMFIELD")
public class InstalledFormField extends BaseConvergenceEntity {

    @ForeignKey(InstalledFormSection.class)
    private Long installedFormSectionId;

    @Column(name = "FIELD_NAME", length = 64, nullable = true)
    private String fieldName;

    @Column(name = "FIELD_LABEL", length = 128, nullable = true)
    private String fieldLabel;

    @Column(name = "INPUT_WIDGET", length = 128, nullable = true)
    private String inputWidget;

    @Column(name = "COLUMN_NO")
    private int column;

    @Column(name = "REQUIRED_FG")
    private boolean required;

    @Override
    public String getDescription() {
        return fieldLabel;
    }

    public Long getInstalledFormSectionId() {
        return installedFormSectionId;
    }

    public void setInstalledFormSectionId(Long installedFormSectionId) {
        this.installedFormSectionId = installedFormSectionId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldLabel() {
        return fieldLabel;
    }

    public void setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
    }

    public String getInputWidget() {
        return inputWidget;
    }

    public void setInputWidget(String inputWidget) {
        this.inputWidget = inputWidget;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }
}
