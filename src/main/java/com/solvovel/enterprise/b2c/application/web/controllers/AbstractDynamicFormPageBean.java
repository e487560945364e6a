/*
 * Holds the state for a page whose form is built at runtime from a FormDef. It also keeps the item
 * id, the component name and an expanded tab sheet. setFormDef must be called before getTitle,
 * getSearchPath or getEditPath, because the form starts out null. The search and edit paths can be
 * overridden per page and otherwise fall back to the form definition.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.DynamicForm;
import com.solvovel.enterprise.b2c.application.data.ExpandedTabSheet;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.util.StringUtils;

public abstract class AbstractDynamicFormPageBean extends AbstractApplicationPageBean {

    private DynamicForm form;

    private ExpandedTabSheet expandedTabSheet;
    
    private String searchPath;

    private String editPath;

    private Long itemId;

    private String compName;

    public DynamicForm getForm() {
        return form;
    }

    public void setExpandedTabSheet(ExpandedTabSheet expandedTabSheet) {
        this.expandedTabSheet = expandedTabSheet;
    }

    public ExpandedTabSheet getExpandedTabSheet() {
        return expandedTabSheet;
    }

    public String getTitle() {
        return form.getTitle();
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getCompName() {
        return compName;
    }

    public final void setSearchPath(String searchPath) {
         this.searchPath = searchPath;
    }
    
    public final String getSearchPath() {
        // A blank override, such as null or only spaces, falls back to the definition's search
        // path.
        return !StringUtils.isBlank(searchPath) ? this.searchPath : form.getFormDef().getSearchPath();
    }

	public void setEditPath(String editPath) {
		this.editPath = editPath;
	}

    public String getEditPath() throws UnifyException {
        // The chosen path is combined with the current item's "id" as a Long. The item must
        // already be loaded in the form.
        return getItemPath(!StringUtils.isBlank(editPath) ? this.editPath : form.getFormDef().getEditPath(), form.getItem().retrieve(Long.class, "id"));
    }

    /**
     * Each call replaces the form with a new DynamicForm, which drops any item it held.
     */
    public void setFormDef(String compName, FormDef formDef) {
        this.form = new DynamicForm(formDef);
        this.compName = compName;
    }

}
