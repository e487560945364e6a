/*
 * Base class for assignment page controllers over a link entity U and a target entity V, held in
 * page bean T. It adds the master module service for subclasses to use.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityAssignmentPageBean;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityAssignmentPageController;
import com.solvovel.enterprise.b2c.master.business.B2CMasterModuleService;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.annotation.Configurable;

public abstract class AbstractMasterEntityAssignmentPageController<U extends Entity, V extends Entity, T extends AbstractEntityAssignmentPageBean<U, V>>
		extends AbstractEntityAssignmentPageController<U, V, T> {

	@Configurable
	private B2CMasterModuleService masterModuleService;

	public AbstractMasterEntityAssignmentPageController(Class<T> pageBeanClass) {
		super(pageBeanClass);
	}

	protected B2CMasterModuleService master() {
		return masterModuleService;
	}
}
