/*
 * Page bean for the administration tiles page, adding nothing to its base.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageBean;

public class AdministrationTilesPageBean extends AbstractTilesPageBean {

}
