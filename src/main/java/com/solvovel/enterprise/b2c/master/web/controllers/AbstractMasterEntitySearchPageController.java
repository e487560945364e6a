/*
 * Base class for entity search page controllers of master data. It hands the page bean class to
 * its base and exposes the master module service to subclasses through master().
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageBean;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageController;
import com.solvovel.enterprise.b2c.master.business.B2CMasterModuleService;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.annotation.Configurable;

public abstract class AbstractMasterEntitySearchPageController<U extends Entity, T extends AbstractEntitySearchPageBean<U>>
		extends AbstractEntitySearchPageController<U, T> {

	@Configurable
	private B2CMasterModuleService b2cMasterModuleService;

	public AbstractMasterEntitySearchPageController(Class<T> pageBeanClass) {
		super(pageBeanClass);
	}

	protected B2CMasterModuleService master() {
		return b2cMasterModuleService;
	}
}
