/*
 * Registered as bc-columnaction, this control adds only a getIcon accessor, which reads the
 * declared icon attribute afresh from the UPL attributes on each call.
 */
package com.solvovel.enterprise.b2c.application.web.ui.widgets;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplAttribute;
import com.tcdng.unify.core.annotation.UplAttributes;
import com.tcdng.unify.web.ui.widget.AbstractControl;

/**
 * Column action.
 * 
 *
 */
@Component("bc-columnaction")
@UplAttributes({
	// The icon is declared as a string, and this control returns it unchanged without checking it.
	@UplAttribute(name = "icon", type = String.class, mandatory = true)
})
public class ColumnActionWidget extends AbstractControl {

    public ColumnActionWidget() {
    }

    // Icon is a mandatory attribute, so every column action declares one.
    public String getIcon() throws UnifyException {
        return getUplAttribute(String.class, "icon");
    }
}
