/*
 * Base for text fields that open a popup window. Its popup action asks the subclass for a Popup
 * through preparePopup and issues the show-popup command with it. The fixed overrides make it an
 * extended field that uses a facade, does not bind events to that facade, and opens the popup even
 * when the field is not editable.
 */
package com.solvovel.enterprise.b2c.application.web.ui.widgets;

import com.solvovel.enterprise.b2c.application.business.B2CApplicationModuleService;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.constant.ExtensionType;
import com.tcdng.unify.web.ui.widget.control.AbstractPopupTextField;
import com.tcdng.unify.web.ui.widget.data.Popup;

/**
 * Abstract popup window input field.
 * 
 *
 */
public abstract class AbstractPopupWindowField extends AbstractPopupTextField {

	@Configurable
	private B2CApplicationModuleService applicationModuleService;

	public AbstractPopupWindowField() {

	}

	@Action
	public void popup() throws UnifyException {
		final Popup popup = preparePopup();
		commandShowPopup(popup);
	}

	public ExtensionType getExtensionType() {
		return ExtensionType.EXTENDED;
	}

	public boolean isPopupOnEditableOnly() {
		return false;
	}

	public boolean isUseFacade() throws UnifyException {
		return true;
	}

	public boolean isBindEventsToFacade() throws UnifyException {
		return false;
	}

	protected abstract Popup preparePopup() throws UnifyException;

	protected B2CApplicationModuleService application() {
		return applicationModuleService;
	}
}
