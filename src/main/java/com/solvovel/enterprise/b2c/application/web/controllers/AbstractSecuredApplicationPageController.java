/*
 * Base for application pages that require a secured session. It fixes the secured flag to true and
 * gives subclasses the injected platform utilities through platform().
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.web.constant.Secured;

/**
 * Abstract secured application page controller.
 */
public abstract class AbstractSecuredApplicationPageController<T extends AbstractApplicationPageBean>
		extends AbstractApplicationPageController<T> {

	@Configurable
	private PlatformUtilities platformUtilities;

	public AbstractSecuredApplicationPageController(Class<T> pageBeanClass) {
		super(pageBeanClass, Secured.TRUE);
	}

	/**
	 * Gets the platform utilities
	 * 
	 * @return the platform utilities
	 */
	protected final PlatformUtilities platform() {
		// The container injects this field after construction, so it is still null inside
		// constructors.
		return platformUtilities;
	}

}
