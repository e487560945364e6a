package com.solvovel.enterprise.b2c.authentication.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageBean;

/**
 * Management tiles page bean.
 * 
 *
 */
public class ManagementTilesPageBean extends AbstractTilesPageBean {

}
