/*
 * Search page controller base narrowed to text entities and their text search page beans; it adds
 * no behaviour and passes the bean class up.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.TextEntity;

/**
 * Abstract text entity search page controller.
 */
public abstract class AbstractTextEntitySearchPageController<U extends TextEntity, T extends AbstractTextEntitySearchPageBean<U>>
		extends AbstractEntitySearchPageController<U, T> {

	public AbstractTextEntitySearchPageController(Class<T> pageBeanClass) {
		super(pageBeanClass);
	}
}
