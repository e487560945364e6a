/*
 * Controller for text entity search pages shown as a table, whose tableEdit action turns a row
 * click into a forward to that row's edit path.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.TextEntity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.web.annotation.Action;

/**
 * Abstract table text entity search page controller.
 */
@UplBinding("web/application/upl/fo/tablesearchpage.upl")
public abstract class AbstractTableTextSearchPageController<U extends TextEntity, T extends AbstractTableTextSearchPageBean<U>>
		extends AbstractTextEntitySearchPageController<U, T> {

	public AbstractTableTextSearchPageController(Class<T> pageBeanClass) {
		super(pageBeanClass);
	}

	@Action
	public String tableEdit() throws UnifyException {
		AbstractTableTextSearchPageBean<U> pageBean = getPageBean();
		// With no edit path configured, the click does nothing and noResult is returned instead of
		// a forward.
		if (pageBean.isWithEditPath()) {
			// The request target carries the row index within the current page, which the bean
			// resolves to an item id.
			final int pageSelectIndex = getRequestTarget(int.class);
			pageBean.setEditPathByIndex(pageSelectIndex);
			return "forwardtoedit";
		}

		return noResult();
	}
}
