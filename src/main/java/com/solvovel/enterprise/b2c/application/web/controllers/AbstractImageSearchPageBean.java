/*
 * Search page bean for media items whose edit path is not the definition's template but an item
 * path built for one selected row.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.MediaEntity;
import com.solvovel.enterprise.b2c.shared.data.definition.MediaSearchPageDef;

/**
 * Abstract image search page bean.
 * 
 */
public abstract class AbstractImageSearchPageBean<T extends MediaEntity>
        extends AbstractMediaEntitySearchPageBean<T> {

    private String editPath;

    public AbstractImageSearchPageBean(Class<T> entityClass, MediaSearchPageDef mediaSearchPageDef) {
        super(entityClass, mediaSearchPageDef);
    }

    @Override
    public String getEditPath() {
        return editPath;
    }

    /**
     * Must run before the edit path is read; until it does, getEditPath returns null.
     */
    public void setEditPathByIndex(int pageSelectIndex) {
        editPath = getItemPath(super.getEditPath(), getTable().getSelectedItemId(pageSelectIndex));
    }
}
