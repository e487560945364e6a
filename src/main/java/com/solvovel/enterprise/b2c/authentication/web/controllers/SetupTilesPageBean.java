package com.solvovel.enterprise.b2c.authentication.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageBean;

/**
 * Setup tiles page bean.
 * 
 *
 */
public class SetupTilesPageBean extends AbstractTilesPageBean {

}
