package com.solvovel.enterprise.b2c.application.web.controllers;

/**
 * Holds the message shown on the 500 page.
 */
public class Error500PageBean extends AbstractNullPageBean {

	private String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
