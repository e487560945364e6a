/*
 * Serves the /fo/error500 page by copying the internal server error message held in the session
 * onto its page bean each time the index page loads.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplBinding;

@Component("/fo/error500")
@UplBinding("web/application/upl/fo/error500page.upl")
public class Error500PageController extends AbstractNullPageController<Error500PageBean> {

	public Error500PageController() {
		super(Error500PageBean.class);
	}

	@Override
	protected void onIndexPage() throws UnifyException {
		// The inherited index setup runs first, and only then is the message copied onto the bean.
		super.onIndexPage();
		Error500PageBean pageBean = getPageBean();
		// The message is whatever the session holds under UNIFYWEB.INTERNALSERVERERROR; the page
		// bean gets it unchanged.
		String message = getSessionAttribute(String.class, "UNIFYWEB.INTERNALSERVERERROR");
		pageBean.setMessage(message);
	}

}
