/*
 * Serves the unsecured, menu-less 503 error page at /fo/error503, the target of the landing pages'
 * forwardconfig result. On each index load it copies the internal server error message held in the
 * session into the page bean for display.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplBinding;

@Component("/fo/error503")
@UplBinding("web/application/upl/fo/error503page.upl")
public class Error503PageController extends AbstractNullPageController<Error503PageBean> {

	public Error503PageController() {
		super(Error503PageBean.class);
	}

	@Override
	protected void onIndexPage() throws UnifyException {
		super.onIndexPage();
		Error503PageBean pageBean = getPageBean();
		// Read after the base setup has hidden the menu.
		String message = getSessionAttribute(String.class, "UNIFYWEB.INTERNALSERVERERROR");
		pageBean.setMessage(message);
	}

}
