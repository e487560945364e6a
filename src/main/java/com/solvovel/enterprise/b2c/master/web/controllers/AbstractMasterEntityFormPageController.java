/*
 * Base class for entity form page controllers of master data. It passes the entity and page bean
 * classes to its base and exposes the master module service through master().
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageBean;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageController;
import com.solvovel.enterprise.b2c.master.business.B2CMasterModuleService;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;

public abstract class AbstractMasterEntityFormPageController<U extends Entity, T extends AbstractEntityFormPageBean<U>>
		extends AbstractEntityFormPageController<U, T> {

	@Configurable
	private B2CMasterModuleService b2cMasterModuleService;

	public AbstractMasterEntityFormPageController(Class<U> entityClass, Class<T> pageBeanClass) {
		super(entityClass, pageBeanClass);
	}

	protected B2CMasterModuleService master() {
		return b2cMasterModuleService;
	}

	/**
	 * Duplication is refused by default through throwUnsupportedOperationException. A subclass
	 * that supports copying overrides this and returns the new record's id.
	 */
	protected Long createDuplicate(Long id) throws UnifyException {
		throwUnsupportedOperationException();
		return null;
	}
}
