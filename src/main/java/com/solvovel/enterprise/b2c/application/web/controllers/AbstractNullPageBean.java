package com.solvovel.enterprise.b2c.application.web.controllers;

/**
 * Abstract null page bean.
 */
public abstract class AbstractNullPageBean extends AbstractApplicationPageBean {
	
}
