package com.solvovel.enterprise.b2c.common.web.controllers;

import com.tcdng.unify.web.ui.AbstractPageBean;

import java.text.MessageFormat;

/**
 * Convenient abstract base class for FlowCentral B2C page controller beans.
 * 
 *
 */
public abstract class AbstractB2CFlowCentralPageBean extends AbstractPageBean {

	public AbstractB2CFlowCentralPageBean() {
	}

	/**
	 * Passing a string keeps IDs unformatted: 1234 gives "1234", not "1,234". A null ID gives
	 * "null".
	 */
	protected final String getItemPath(String basePath, Long itemId) {
		return MessageFormat.format(basePath, String.valueOf(itemId));
	}
}
