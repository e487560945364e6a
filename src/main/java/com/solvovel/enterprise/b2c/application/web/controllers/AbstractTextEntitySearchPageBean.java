/*
 * Search page bean for text entities that takes its search definition out of a text search
 * definition. It overrides the table factory hook so that results are held in a TextEntityTable.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.EntityTable;
import com.solvovel.enterprise.b2c.application.data.TextEntityTable;
import com.solvovel.enterprise.b2c.shared.data.TextEntity;
import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TextSearchPageDef;

/**
 * Abstract text entity search page bean.
 */
public abstract class AbstractTextEntitySearchPageBean<T extends TextEntity> extends AbstractEntitySearchPageBean<T> {

	public AbstractTextEntitySearchPageBean(Class<T> entityClass, TextSearchPageDef tableTextSearchPageDef) {
		super(entityClass, tableTextSearchPageDef.getSearchPageDef());
	}

	@Override
	protected EntityTable createEntityTable(Class<T> entityClass, SearchPageDef searchPageDef) {
		// TextEntityTable takes the definition first and the entity class second, the reverse of
		// this method's parameters.
		return new TextEntityTable(searchPageDef, entityClass);
	}

}
