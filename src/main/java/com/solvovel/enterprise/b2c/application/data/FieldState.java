/*
 * Immutable set of visibility, editability and disabled flags for one form field, assigned only in
 * the constructor and read through the getters.
 */
package com.solvovel.enterprise.b2c.application.data;

/**
 * Form field state.
 *
 */
public class FieldState {
	private boolean visible;

	private boolean editable;

	private boolean disabled;

	public FieldState(boolean visible, boolean editable, boolean disabled) {
		this.visible = visible;
		this.editable = editable;
		this.disabled = disabled;
	}

	public boolean isVisible() {
		return visible;
	}

	public boolean isEditable() {
		return editable;
	}

	public boolean isDisabled() {
		return disabled;
	}

}
