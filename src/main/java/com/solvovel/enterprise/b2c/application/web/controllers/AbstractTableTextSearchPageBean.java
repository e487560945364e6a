/*
 * Text search page bean whose edit path is fixed to one selected table row. The controller calls
 * setEditPathByIndex with the clicked row index, and getEditPath then returns that row's item
 * path.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.TextEntity;
import com.solvovel.enterprise.b2c.shared.data.definition.TextSearchPageDef;

/**
 * Abstract table text entity search page bean.
 */
public abstract class AbstractTableTextSearchPageBean<T extends TextEntity> extends AbstractTextEntitySearchPageBean<T> {

	private String editPath;
	
	public AbstractTableTextSearchPageBean(Class<T> entityClass, TextSearchPageDef textSearchPageDef) {
		super(entityClass, textSearchPageDef);
	}

	@Override
	public String getEditPath() {
		// Null until setEditPathByIndex has run; the definition's base edit path is reachable only
		// through super.
		return editPath;
	}

	public void setEditPathByIndex(int pageSelectIndex) {
		// Joins the parent's base edit path with the item id of the row at pageSelectIndex, taken
		// from the table's selection.
		this.editPath = getItemPath(super.getEditPath(), getTable().getSelectedItemId(pageSelectIndex));
	}

}
