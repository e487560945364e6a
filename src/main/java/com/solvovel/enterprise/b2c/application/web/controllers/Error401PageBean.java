package com.solvovel.enterprise.b2c.application.web.controllers;

/**
 * Empty page bean for the 401 error page, with no state of its own.
 */
public class Error401PageBean extends AbstractNullPageBean {

}
