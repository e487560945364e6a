/*
 * Base for B2C standalone panels. It only carries the injected application module service and
 * hands it to subclasses through the final application() accessor.
 */
package com.solvovel.enterprise.b2c.application.web.ui.panels;

import com.solvovel.enterprise.b2c.application.business.B2CApplicationModuleService;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.web.ui.widget.panel.AbstractStandalonePanel;

/**
 * Abstract B2C standalone panel.
 * 
 *
 */
public abstract class AbstractB2CStandalonePanel extends AbstractStandalonePanel {

    @Configurable
    private B2CApplicationModuleService applicationModuleService;

    public AbstractB2CStandalonePanel() {
    }

    protected final B2CApplicationModuleService application() {
        return applicationModuleService;
    }
}
