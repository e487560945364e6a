// Stand-in for the platform's portal table: a bean the back office copies into its portal registration.
package com.solvovel.flowcentral.application.data.portal;

import java.util.List;

/**
 * Portal table.
 */
public class PortalTable {

    private String name;

    private String description;

    private String label;

    private String entity;

    private List<PortalTableColumn> columns;

    private List<PortalTableLegend> legends;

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

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public List<PortalTableColumn> getColumns() {
        return columns;
    }

    public void setColumns(List<PortalTableColumn> columns) {
        this.columns = columns;
    }

    public List<PortalTableLegend> getLegends() {
        return legends;
    }

    public void setLegends(List<PortalTableLegend> legends) {
        this.legends = legends;
    }
}
