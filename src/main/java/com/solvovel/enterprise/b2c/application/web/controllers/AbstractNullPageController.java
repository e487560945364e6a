/*
 * Base for unsecured pages shown without the menu, such as the error pages. It reports that it
 * does not determine the menu and hides the menu split panel on each index load.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.web.constant.Secured;

/**
 * Abstract null page controller.
 */
public abstract class AbstractNullPageController<T extends AbstractNullPageBean>
		extends AbstractApplicationPageController<T> {

	public AbstractNullPageController(Class<T> pageBeanClass) {
		super(pageBeanClass, Secured.FALSE);
	}

	@Override
	public final boolean isDeterminesMenu() throws UnifyException {
		return false;
	}

	@Override
	protected void onIndexPage() throws UnifyException {
		super.onIndexPage();
		// The widget name must match the menu split panel in the bound page layout.
		setPageWidgetVisible("menuSplitPanel", false);
	}

}
