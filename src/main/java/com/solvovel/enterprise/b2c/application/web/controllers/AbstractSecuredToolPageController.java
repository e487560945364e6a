/*
 * Base for secured, writable tool pages bound to the tool layout. On each index load it copies the
 * header image setting into the page bean. Its welcome action forwards to the fixed /fo/welcome
 * path rather than the configured home. Subclasses reach the application module service only
 * through application().
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.business.B2CApplicationModuleService;
import com.solvovel.enterprise.b2c.common.web.controllers.AbstractB2CFlowCentralPageController;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;
import com.tcdng.unify.web.constant.ReadOnly;
import com.tcdng.unify.web.constant.ResetOnWrite;
import com.tcdng.unify.web.constant.Secured;

/**
 * Abstract secured tool page controller.
 */
@UplBinding("web/application/upl/fo/tool.upl")
@ResultMappings({
	// Forwards to the fixed /fo/welcome path, not to the configured home that landing pages use.
	@ResultMapping(name= "forwardwelcome", response="!forwardresponse path:$s{/fo/welcome}")
})
public abstract class AbstractSecuredToolPageController<T extends AbstractSecuredToolPageBean>
		extends AbstractB2CFlowCentralPageController<T> {
	
	// Injected by the container after construction and exposed only through application(), so it
	// is null inside constructors.
	@Configurable
	private B2CApplicationModuleService applicationModuleService;

	public AbstractSecuredToolPageController(Class<T> pageBeanClass) {
		// Secured, not read-only and not reset on write; landing pages share the last two flags
		// but are unsecured.
		super(pageBeanClass, Secured.TRUE, ReadOnly.FALSE, ResetOnWrite.FALSE);		
	}
	
	@Action
	public String welcome() throws UnifyException {
		// Resolves through the forwardwelcome mapping declared on this class.
		return "forwardwelcome";
	}

	@Override
	protected void onIndexPage() throws UnifyException {
		super.onIndexPage();
		AbstractSecuredToolPageBean pageBean = getPageBean();
		// Read on every index load, so the current value of the setting is used.
		pageBean.setHeaderImage(getContainerSetting(String.class, "application.b2c.headerimage"));
	}

	/** B2C application module service. */
	protected final B2CApplicationModuleService application() {
		return applicationModuleService;
	}

}
