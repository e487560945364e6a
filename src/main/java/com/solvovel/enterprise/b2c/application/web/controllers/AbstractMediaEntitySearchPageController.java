/*
 * Search page controller base narrowed to media entities and their media search page beans; it
 * adds no behaviour and passes the bean class up.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.MediaEntity;

/**
 * Abstract media entity search page controller.
 */
public abstract class AbstractMediaEntitySearchPageController<U extends MediaEntity, T extends AbstractMediaEntitySearchPageBean<U>>
		extends AbstractEntitySearchPageController<U, T> {

	public AbstractMediaEntitySearchPageController(Class<T> pageBeanClass) {
		super(pageBeanClass);
	}
	
}
