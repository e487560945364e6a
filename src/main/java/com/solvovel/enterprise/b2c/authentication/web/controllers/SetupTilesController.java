/*
 * Tiles page controller served at /fo/setup that plugs the setup tiles page bean into the shared
 * tiles controller behaviour.
 */
package com.solvovel.enterprise.b2c.authentication.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageController;
import com.tcdng.unify.core.annotation.Component;

/**
 * Setup tiles controller.
 * 
 *
 */
@Component("/fo/setup")
public class SetupTilesController extends AbstractTilesPageController<SetupTilesPageBean> {

    public SetupTilesController() {
        super(SetupTilesPageBean.class);
    }
}
