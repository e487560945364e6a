/*
 * Holds the state for a page that pairs two entity tables, a search table and an assign table,
 * both built in the constructor from the assignment page definition and given its title. The
 * title, captions, placeholders and close path are read from the definition, while the subtitle is
 * kept in this bean. Filter and paging properties act on the search table, except the assign
 * filter, which goes to the assign table's search filter.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.EntityTable;
import com.solvovel.enterprise.b2c.shared.data.definition.AssignmentPageDef;
import com.tcdng.unify.common.database.Entity;

public abstract class AbstractEntityAssignmentPageBean<T extends Entity, U extends Entity>
        extends AbstractApplicationPageBean {

    private final AssignmentPageDef assignmentPageDef;
    
    private final EntityTable searchTable;

    private final EntityTable assignTable;

    private String subTitle;

    /**
     * The search table is built from the search table definition with the first entity class, and
     * the assign table from the assign table definition with the second.
     */
    public AbstractEntityAssignmentPageBean(Class<T> searchEntityClass, Class<U> assignEntityClass,
            AssignmentPageDef assignmentPageDef) {
        this.assignmentPageDef = assignmentPageDef;
        searchTable = new EntityTable(assignmentPageDef.getTitle(), assignmentPageDef.getSearchTableDef(),
                searchEntityClass);
        assignTable = new EntityTable(assignmentPageDef.getTitle(), assignmentPageDef.getAssignTableDef(),
                assignEntityClass);
    }

    public AssignmentPageDef getAssignmentPageDef() {
        return assignmentPageDef;
    }

    public EntityTable getSearchTable() {
        return searchTable;
    }

    public EntityTable getAssignTable() {
        return assignTable;
    }

    public String getTitle() {
        return assignmentPageDef.getTitle();
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getAddCaption() {
        return assignmentPageDef.getAddCaption();
    }

    public String getPlaceholder() {
        return assignmentPageDef.getPlaceholder();
    }

    public String getAssignDialogTitle() {
        return assignmentPageDef.getAssignDialogTitle();
    }

    public String getAssignPlaceholder() {
        return assignmentPageDef.getAssignPlaceholder();
    }

    public String getClosePath() {
        return assignmentPageDef.getClosePath();
    }

    /**
     * Paging and this filter apply only to the search table, and the assign table's paging is not
     * exposed here.
     */
    public String getSearchFilter() {
        return searchTable.getSearchFilter();
    }

    public void setSearchFilter(String searchFilter) {
        this.searchTable.setSearchFilter(searchFilter);
    }

    public int getItemsPerPage() {
        return searchTable.getItemsPerPage();
    }

    public void setItemsPerPage(int itemsPerPage) {
        this.searchTable.setItemsPerPage(itemsPerPage);
    }

    public int getCurrentPage() {
        return searchTable.getCurrentPage();
    }

    public void setCurrentPage(int currentPage) {
        this.searchTable.setCurrentPage(currentPage);
    }

    /**
     * Maps to the assign table's search filter, kept separate from the search table's filter.
     */
    public String getAssignFilter() {
        return assignTable.getSearchFilter();
    }

    public void setAssignFilter(String assignFilter) {
        this.assignTable.setSearchFilter(assignFilter);
    }
}
