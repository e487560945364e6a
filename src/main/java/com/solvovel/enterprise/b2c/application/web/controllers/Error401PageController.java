/*
 * Registers the unsecured, menu-less 401 error page at /fo/error401, bound to its own layout, with
 * no behaviour beyond the null page controller.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplBinding;

@Component("/fo/error401")
@UplBinding("web/application/upl/fo/error401page.upl")
public class Error401PageController extends AbstractNullPageController<Error401PageBean> {

	public Error401PageController() {
		super(Error401PageBean.class);
	}

}
