// Stand-in for the platform's InstalledEntityField entity: a field of an installed entity.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * A field of an installed entity.
 */
@Table(name = "CNV_INSTENTITYFIELD")
public class InstalledEntityField extends BaseConvergenceEntity {

    @ForeignKey(InstalledEntity.class)
    private Long installedEntityId;

    @Column(name = "FIELD_NAME", length = 64, nullable = true)
    private String fieldName;

    @Column(name = "INPUT_WIDGET", length = 128, nullable = true)
    private String inputWidget;

    @Column(name = "LABEL_TX", length = 128, nullable = true)
    private String label;

    @Column(name = "BASIC_SEARCH")
    private boolean basicSearch;

    @Column(name = "NULLABLE_FG")
    private boolean nullable;

    @Column(name = "ENTITY_NM", length = 128, nullable = true)
    private String entity;

    @Column(name = "ARRAY_FG")
    private boolean array;

    @Column(name = "TYPE_CD", length = 32, nullable = true)
    private String type;

    @Override
    public String getDescription() {
        return label;
    }

    public Long getInstalledEntityId() {
        return installedEntityId;
    }

    public void setInstalledEntityId(Long installedEntityId) {
        this.installedEntityId = installedEntityId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getInputWidget() {
        return inputWidget;
    }

    public void setInputWidget(String inputWidget) {
        this.inputWidget = inputWidget;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isBasicSearch() {
        return basicSearch;
    }

    public void setBasicSearch(boolean basicSearch) {
        this.basicSearch = basicSearch;
    }

    public boolean isNullable() {
        return nullable;
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public boolean isArray() {
        return array;
    }

    public void setArray(boolean array) {
        this.array = array;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
