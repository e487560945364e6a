/*
 * Search page bean for media entities that takes the search definition out of a media search
 * definition. It overrides the table factory hook so that results are held in a MediaEntityTable.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.EntityTable;
import com.solvovel.enterprise.b2c.application.data.MediaEntityTable;
import com.solvovel.enterprise.b2c.shared.data.MediaEntity;
import com.solvovel.enterprise.b2c.shared.data.definition.MediaSearchPageDef;
import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;

/**
 * Abstract media entity search page bean.
 */
public abstract class AbstractMediaEntitySearchPageBean<T extends MediaEntity> extends AbstractEntitySearchPageBean<T> {
	
	public AbstractMediaEntitySearchPageBean(Class<T> entityClass, MediaSearchPageDef mediaSearchPageDef) {
		super(entityClass, mediaSearchPageDef.getSearchPageDef());
	}

	@Override
	protected EntityTable createEntityTable(Class<T> entityClass, SearchPageDef searchPageDef) {
		// MediaEntityTable takes the definition first and the entity class second, the reverse of
		// this method's parameters.
		return new MediaEntityTable(searchPageDef, entityClass);
	}

}
