package com.solvovel.enterprise.b2c.application.web.controllers;

/**
 * Holds the message shown on the 503 page.
 */
public class Error503PageBean extends AbstractNullPageBean {

	private String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
