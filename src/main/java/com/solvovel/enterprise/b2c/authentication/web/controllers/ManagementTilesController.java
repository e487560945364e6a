/*
 * Tiles page controller served at /fo/management that plugs the management tiles page bean into
 * the shared tiles controller behaviour.
 */
package com.solvovel.enterprise.b2c.authentication.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageController;
import com.tcdng.unify.core.annotation.Component;

/**
 * Management tiles controller.
 * 
 *
 */
@Component("/fo/management")
public class ManagementTilesController extends AbstractTilesPageController<ManagementTilesPageBean> {

    public ManagementTilesController() {
        super(ManagementTilesPageBean.class);
    }
}
