/*
 * Empty page bean; the restart page keeps no form state.
 */
package com.solvovel.enterprise.backoffice.access.web.controllers;

import com.tcdng.unify.web.ui.AbstractPageBean;

public class RestartServiceRegistrationPageBean extends AbstractPageBean {

}
