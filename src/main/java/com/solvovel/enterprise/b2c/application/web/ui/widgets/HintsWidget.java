/*
 * Displays the user hints taken from the request context each time getHints is read. It reports
 * itself as neither a control nor a panel.
 */
package com.solvovel.enterprise.b2c.application.web.ui.widgets;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.web.ui.widget.AbstractWidget;
import com.tcdng.unify.web.ui.widget.data.Hints;

/**
 * User hints widget.
 *
 */
@Component("bc-hints")
public class HintsWidget extends AbstractWidget {

	public Hints getHints() throws UnifyException {
		return getRequestContextUtil().getUserHints();
	}

    @Override
    public boolean isControl() {
        return false;
    }

    @Override
    public boolean isPanel() {
        return false;
    }

}
