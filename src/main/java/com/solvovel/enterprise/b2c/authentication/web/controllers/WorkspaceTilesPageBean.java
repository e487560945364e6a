package com.solvovel.enterprise.b2c.authentication.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageBean;

/**
 * Workspace tiles page bean.
 * 
 *
 */
public class WorkspaceTilesPageBean extends AbstractTilesPageBean {

}
