/*
 * Serves the administration tiles page at /fo/management/administration, using
 * AdministrationTilesPageBean as its page bean.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageController;
import com.tcdng.unify.core.annotation.Component;

@Component("/fo/management/administration")
public class AdministrationTilesController extends AbstractTilesPageController<AdministrationTilesPageBean> {

	public AdministrationTilesController() {
		super(AdministrationTilesPageBean.class);
	}
}
