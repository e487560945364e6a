/*
 * Drives a page that lists entities already assigned and a popup for assigning more. The search
 * action fills the page's search table using a subclass restriction. The popup's assign table is
 * filled with every row whose id is above zero. The add action fills the popup table before
 * showing it. Assigning the selected popup rows calls the subclass hook once per id and then
 * reruns the main search, so the page bean holds the state both tables share.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.core.criterion.Greater;
import com.tcdng.unify.core.criterion.Restriction;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;

import java.util.List;

/**
 * Abstract entity assignment page target controller.
 * 
 */
@UplBinding("web/application/upl/fo/entityassignmentpage.upl")
@ResultMappings({
        // Each result name returned by an action picks one of these responses; refreshresult both
        // hides any open popup and redraws the content panel, which is why assigning ends on it.
        @ResultMapping(name = "showassign", response = "!showpopupresponse popup:$s{assignPopupPanel}"),
        @ResultMapping(name = "refreshassign", response = "!refreshpanelresponse panels:$l{assignPopupPanel.assignResultPanel}"),
        @ResultMapping(name = "forwardtosearch", response = "!forwardresponse pathBinding:$s{closePath}"),
        @ResultMapping(name = "refreshresult", response = { "!hidepopupresponse",
                "!refreshpanelresponse panels:$l{contentBasePanel}" }) })
public abstract class AbstractEntityAssignmentPageController<U extends Entity, V extends Entity, T extends AbstractEntityAssignmentPageBean<U, V>>
        extends AbstractSecuredApplicationPageController<T> {

    public AbstractEntityAssignmentPageController(Class<T> pageBeanClass) {
        super(pageBeanClass);
    }

    @Action
    public String search() throws UnifyException {
        AbstractEntityAssignmentPageBean<U, V> pageBean = getPageBean();
        application().updateTable(pageBean.getSearchTable(), getAdditionalRestriction());
        return "refreshresult";
    }

    @Action
    public String assignSearch() throws UnifyException {
        AbstractEntityAssignmentPageBean<U, V> pageBean = getPageBean();
        // Only rows with an id greater than zero are loaded, and no subclass restriction is added
        // for the popup table.
        application().updateTable(pageBean.getAssignTable(), new Greater("id", 0L));
        return "refreshassign";
    }

    @Action
    public String assignMultiple() throws UnifyException {
        AbstractEntityAssignmentPageBean<U, V> pageBean = getPageBean();
        List<Long> itemIds = pageBean.getAssignTable().getSelectedItemIds();
        // With nothing selected no item is assigned and no hint is shown, but the main table is
        // still refreshed. The boolean returned by assignItem is not checked, so the hint appears
        // even if some calls return false.
        if (!DataUtils.isBlank(itemIds)) {
            for (Long itemId : itemIds) {
                assignItem(itemId);
            }

            hintUser("$m{entityassignmentpage.selected.items.assigned}");
        }
        return search();
    }

    @Action
    public String add() throws UnifyException {
        assignSearch();
        return "showassign";
    }

    @Action
    public String close() throws UnifyException {
        return "forwardtosearch";
    }

    @Override
    protected void onIndexPage() throws UnifyException {
        super.onIndexPage();
        // The main table is reloaded each time the index page is served, so it shows the current
        // assignments.
        search();
    }

    protected abstract Restriction getAdditionalRestriction() throws UnifyException;

    protected abstract boolean assignItem(Object itemId) throws UnifyException;

}
