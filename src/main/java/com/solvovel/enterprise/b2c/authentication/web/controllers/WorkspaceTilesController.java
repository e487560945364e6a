/*
 * Tiles page controller at /fo/workspace, the default sign-in target, which reuses the shared
 * tiles controller with the workspace page bean.
 */
package com.solvovel.enterprise.b2c.authentication.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageController;
import com.tcdng.unify.core.annotation.Component;

/**
 * Workspace tiles controller.
 * 
 *
 */
@Component("/fo/workspace")
public class WorkspaceTilesController extends AbstractTilesPageController<WorkspaceTilesPageBean> {

    public WorkspaceTilesController() {
        super(WorkspaceTilesPageBean.class);
    }
}
