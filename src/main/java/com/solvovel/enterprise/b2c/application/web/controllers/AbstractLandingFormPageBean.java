/*
 * Holds the state of a landing page that shows a single form: the form built from the landing page
 * definition, its title, and the background image, header image and success path. The landing page
 * controller sets both images on each index load, while the form is built once at construction and
 * kept for the bean's life.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.BeanForm;
import com.solvovel.enterprise.b2c.common.web.controllers.AbstractB2CFlowCentralPageBean;
import com.solvovel.enterprise.b2c.shared.data.definition.LandingPageDef;

/**
 * Abstract landing form page bean.
 */
public abstract class AbstractLandingFormPageBean extends AbstractB2CFlowCentralPageBean {

	private final LandingPageDef landingPageDef;

	private final BeanForm form;

	private String backgroundImage;
	
	private String headerImage;
	
	private String successPath;

	public AbstractLandingFormPageBean(LandingPageDef landingPageDef, Class<?> beanClass) {
		this.landingPageDef = landingPageDef;
		// The form's fields come from the definition's form def and are bound to beanClass, so a
		// null landingPageDef fails here with a NullPointerException.
		this.form = new BeanForm(landingPageDef.getFormDef(), beanClass);
	}

	public BeanForm getForm() {
		return form;
	}

	public String getTitle() {
		// Read through to the definition on every call rather than copied, so the title always
		// follows the definition object.
		return landingPageDef.getTitle();
	}

	public String getBackgroundImage() {
		return backgroundImage;
	}

	public void setBackgroundImage(String backgroundImage) {
		this.backgroundImage = backgroundImage;
	}

	public String getHeaderImage() {
		return headerImage;
	}

	public void setHeaderImage(String headerImage) {
		this.headerImage = headerImage;
	}

	public String getSuccessPath() {
		return successPath;
	}

	public void setSuccessPath(String successPath) {
		this.successPath = successPath;
	}

}
