/*
 * Registers the unsecured, menu-less 404 error page at /fo/error404, bound to its own layout, with
 * no behaviour beyond the null page controller.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplBinding;

@Component("/fo/error404")
@UplBinding("web/application/upl/fo/error404page.upl")
public class Error404PageController extends AbstractNullPageController<Error404PageBean> {

	public Error404PageController() {
		super(Error404PageBean.class);
	}

}
