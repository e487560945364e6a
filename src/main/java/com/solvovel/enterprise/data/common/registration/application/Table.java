/*
 * Describes one table by name, description and label for an entity string, with a list of
 * TableColumn entries and a list of TableLegend entries; ServiceDetails keeps these records in its
 * tables list.
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.List;

/**
 * Application registration table.
 * 
 */
public class Table {

    private String tableName;

    private String tableDescription;

    private String label;

    private String entity;

    /**
     * Both lists start null. The setters keep the caller's list references, so a list changed
     * after setColumns or setLegends changes this Table too.
     */
    private List<TableColumn> columns;

    private List<TableLegend> legends;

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

    public List<TableColumn> getColumns() {
        return columns;
    }

    public void setColumns(List<TableColumn> columns) {
        this.columns = columns;
    }

    public List<TableLegend> getLegends() {
        return legends;
    }

    public void setLegends(List<TableLegend> legends) {
        this.legends = legends;
    }
}
