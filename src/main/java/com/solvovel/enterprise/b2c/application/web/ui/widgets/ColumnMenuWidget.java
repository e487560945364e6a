/*
 * Table column menu control registered as bc-columnmenu. It adds nothing beyond the base control.
 */
package com.solvovel.enterprise.b2c.application.web.ui.widgets;

import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.web.ui.widget.AbstractControl;

/**
 * Table column menu.
 * 
 *
 */
@Component("bc-columnmenu")
public class ColumnMenuWidget extends AbstractControl {

    public ColumnMenuWidget() {
    }
}
