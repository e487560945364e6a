package com.solvovel.enterprise.b2c.application.web.ui.widgets;

import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.web.ui.widget.AbstractControl;

/**
 * Vertical menu widget.
 *
 */
@Component("bc-vertmenu")
public class VertMenuWidget extends AbstractControl {

}
