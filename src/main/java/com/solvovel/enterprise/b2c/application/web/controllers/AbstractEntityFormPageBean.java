/*
 * Holds the state of an entity form page: the form built from a form definition and entity class,
 * and an optional expanded tab sheet that the controller sets. The title comes from the form and
 * the search path from the definition, while the edit path embeds the current item's id.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.application.data.ExpandedTabSheet;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.tcdng.unify.common.database.Entity;

/**
 * Abstract entity form page bean.
 * 
 */
public abstract class AbstractEntityFormPageBean<T extends Entity> extends AbstractApplicationPageBean {

    private final FormDef formDef;

    private final EntityForm form;

    private ExpandedTabSheet expandedTabSheet;

    public AbstractEntityFormPageBean(Class<T> entityClass, FormDef formDef) {
        this.formDef = formDef;
        this.form = new EntityForm(formDef, entityClass);
    }

    public EntityForm getForm() {
        return form;
    }

    public ExpandedTabSheet getExpandedTabSheet() {
        return expandedTabSheet;
    }

    public void setExpandedTabSheet(ExpandedTabSheet expandedTabSheet) {
        this.expandedTabSheet = expandedTabSheet;
    }

    public String getTitle() {
        return form.getTitle();
    }

    public String getSearchPath() {
        return formDef.getSearchPath();
    }

    public String getEditPath() {
        // Casts the item id to Long, so the form must hold an item whose id is a Long; with no
        // item in the form this call throws.
        return getItemPath(formDef.getEditPath(), (Long) form.getItem().getId());
    }
}
