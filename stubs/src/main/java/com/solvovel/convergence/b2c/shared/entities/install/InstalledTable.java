// Stand-in for the platform's InstalledTable entity: an installed table of an installed service.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.ChildList;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

import java.util.List;

/**
 * An installed table of an installed service.
 */
@Table(name = "CNV_INSTTABLE")
public class InstalledTable extends BaseConvergenceEntity {

    @ForeignKey(InstalledService.class)
    private Long installedServiceId;

    @Column(name = "TABLE_NAME", length = 128, nullable = true)
    private String tableName;

    @Column(name = "TABLE_DESCRIPTION", length = 128, nullable = true)
    private String tableDescription;

    @Column(name = "LABEL_TX", length = 128, nullable = true)
    private String label;

    @Column(name = "ENTITY_NM", length = 128, nullable = true)
    private String entity;

    @ChildList
    private List<InstalledTableColumn> columns;

    @ChildList
    private List<InstalledTableLegend> legends;

    @Override
    public String getDescription() {
        return tableDescription;
    }

    public Long getInstalledServiceId() {
        return installedServiceId;
    }

    public void setInstalledServiceId(Long installedServiceId) {
        this.installedServiceId = installedServiceId;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getTableDescription() {
        return tableDescription;
    }

    public void setTableDescription(String tableDescription) {
        this.tableDescription = tableDescription;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public List<InstalledTableColumn> getColumns() {
        return columns;
    }

    public void setColumns(List<InstalledTableColumn> columns) {
        this.columns = columns;
    }

    public List<InstalledTableLegend> getLegends() {
        return legends;
    }

    public void setLegends(List<InstalledTableLegend> legends) {
        this.legends = legends;
    }
}
