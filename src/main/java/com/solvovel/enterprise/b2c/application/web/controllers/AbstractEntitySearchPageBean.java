/*
 * Backs a search page by keeping the page definition and the entity table built from it, and by
 * exposing the definition's captions, paths and display flags to the page. The search filter and
 * paging properties are not stored on the bean; they read and write the table directly, so the
 * table is the state shared with the controller's search. Subclasses can supply a different table
 * by overriding createEntityTable.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.EntityTable;
import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.tcdng.unify.common.database.Entity;

/**
 * Abstract entity search page bean.
 * 
 */
public abstract class AbstractEntitySearchPageBean<T extends Entity> extends AbstractApplicationPageBean {

    /**
     * Source of the titles, captions, paths and flags returned below.
     */
    private final SearchPageDef searchPageDef;

    private final EntityTable table;

    public AbstractEntitySearchPageBean(Class<T> entityClass, SearchPageDef searchPageDef) {
        this.searchPageDef = searchPageDef;
        // Calls an overridable method from the constructor, so an override runs before the
        // subclass's own fields are set and must not depend on them.
        this.table = createEntityTable(entityClass, searchPageDef);
    }

    public EntityTable getTable() {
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

    public String getViewCaption() {
        return searchPageDef.getViewCaption();
    }

    public String getViewPath() {
        return searchPageDef.getViewPath();
    }

    public boolean isWithViewPath() {
        return searchPageDef.isWithViewPath();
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

    public String getEditCaption() {
        return searchPageDef.getEditCaption();
    }

    public String getDeleteCaption() {
        return searchPageDef.getDeleteCaption();
    }

    public String getPlaceholder() {
        return searchPageDef.getPlaceholder();
    }

    /**
     * The filter and paging accessors delegate to the table, so values bound from the page go
     * straight into the table that the next search uses.
     */
    public String getSearchFilter() {
        return table.getSearchFilter();
    }

    public void setSearchFilter(String searchFilter) {
        table.setSearchFilter(searchFilter);
    }

    public int getItemsPerPage() {
        return table.getItemsPerPage();
    }

    public void setItemsPerPage(int itemsPerPage) {
        table.setItemsPerPage(itemsPerPage);
    }

    public int getCurrentPage() {
        return table.getCurrentPage();
    }

    public void setCurrentPage(int currentPage) {
        table.setCurrentPage(currentPage);
    }

    protected EntityTable createEntityTable(Class<T> entityClass, SearchPageDef searchPageDef) {
        // The table takes its title from the page definition rather than from the table
        // definition.
        return new EntityTable(searchPageDef.getTitle(), searchPageDef.getTableDef(), entityClass);
    }
}
