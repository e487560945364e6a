/*
 * Holds the state behind a dynamic search page: a search page definition given at construction and
 * a DynamicTable built by setTableDef. Title, captions and paths read from and write to the
 * definition itself. Filter and paging properties delegate to the table, so they can only be used
 * after setTableDef has run, because the table stays null until then.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.DynamicTable;
import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableDef;

/**
 * Dynamic search page bean.
 */
public abstract class AbstractDynamicSearchPageBean extends AbstractApplicationPageBean {

    /**
     * The setters below write into this definition object itself rather than a copy.
     */
    private final SearchPageDef searchPageDef;
    /**
     * Null until setTableDef is called, and replaced on each later call.
     */
    private DynamicTable table;

    public AbstractDynamicSearchPageBean(SearchPageDef searchPageDef) {
        this.searchPageDef = searchPageDef;
    }

    public DynamicTable getTable() {
        return table;
    }

    public String getTitle() {
        return searchPageDef.getTitle();
    }

    public String getSubTitle() {
        return searchPageDef.getSubTitle();
    }

    public String getCreateCaption() {
        return searchPageDef.getCreateCaption();
    }

    public String getCreatePath() {
        return searchPageDef.getCreatePath();
    }

    public void setTitle(String title) {
        searchPageDef.setTitle(title);
    }

    public void setSubTitle(String subTitle) {
        searchPageDef.setSubTitle(subTitle);
    }

    public void setCreateCaption(String createCaption) {
        searchPageDef.setCreateCaption(createCaption);
    }

    public void setCreatePath(String createPath) {
        searchPageDef.setCreatePath(createPath);
    }

    public boolean isWithCreatePath() {
        return searchPageDef.isWithCreatePath();
    }
    
    public String getUploadCaption() {
    	return searchPageDef.getUploadCaption();
    }

    public String getUploadPath() {
    	return searchPageDef.getUploadPath();
    }
    
    public boolean isWithUploadPath() {
    	return searchPageDef.isWithUploadPath();
    }
    
    public String getEditPath() {
        return searchPageDef.getEditPath();
    }

    public boolean isWithEditPath() {
        return searchPageDef.isWithEditPath();
    }

    public String getPlaceholder() {
        return searchPageDef.getPlaceholder();
    }

    public String getViewPath() {
        return searchPageDef.getViewPath();
    }

    public boolean isViewOnly() {
        return searchPageDef.isViewOnly();
    }

    public boolean isViewViaLink() {
        return searchPageDef.isViewViaLink();
    }

    public boolean isShowSerialNo() {
        return searchPageDef.isShowSerialNo();
    }

    /**
     * This and the paging accessors below require setTableDef to have been called.
     */
    public String getSearchFilter() {
        return table.getSearchFilter();
    }

    public void setSearchFilter(String searchFilter) {
        this.table.setSearchFilter(searchFilter);
    }

    public int getItemsPerPage() {
        return table.getItemsPerPage();
    }

    public void setItemsPerPage(int itemsPerPage) {
        this.table.setItemsPerPage(itemsPerPage);
    }

    public int getCurrentPage() {
        return table.getCurrentPage();
    }

    public void setCurrentPage(int currentPage) {
        this.table.setCurrentPage(currentPage);
    }

    /**
     * Stores the table definition in the search page definition and builds a new table for it. The
     * table uses the title as it stands at this moment, and any filter or paging state from the
     * previous table is discarded.
     */
    public void setTableDef(String appletServiceCompName, TableDef tableDef) {
        searchPageDef.setTableDef(tableDef);
        table = new DynamicTable(appletServiceCompName, searchPageDef.getTitle(), tableDef);
    }

}
