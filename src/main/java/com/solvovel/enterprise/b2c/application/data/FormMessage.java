/*
 * Holds a message key, its params and a Hint display mode, unresolved, as AbstractForm.showMessage
 * stores them; the params array is kept as passed.
 */
package com.solvovel.enterprise.b2c.application.data;

import com.tcdng.unify.web.ui.widget.data.Hint;

/**
 * Form message.
 *
 */
public class FormMessage {
	private Hint.MODE mode;

	private String messageKey;

	private Object[] params;

	public FormMessage(Hint.MODE mode, String messageKey, Object... params) {
		this.mode = mode;
		this.messageKey = messageKey;
		this.params = params;
	}

	public Hint.MODE getMode() {
		return mode;
	}

	public String getMessageKey() {
		return messageKey;
	}

	public Object[] getParams() {
		return params;
	}

}
