/*
 * Page bean for secured tool pages, holding only the header image value that the tool page
 * controller copies from container settings on each index load.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.common.web.controllers.AbstractB2CFlowCentralPageBean;

/**
 * Abstract secured tool page bean.
 */
public abstract class AbstractSecuredToolPageBean extends AbstractB2CFlowCentralPageBean {

	private String headerImage;

	public String getHeaderImage() {
		return headerImage;
	}

	public void setHeaderImage(String headerImage) {
		this.headerImage = headerImage;
	}

}
