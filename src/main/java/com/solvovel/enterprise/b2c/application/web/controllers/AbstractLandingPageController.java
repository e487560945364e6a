/*
 * Base controller for unsecured landing pages that render a definition-driven form, with result
 * mappings to the configured application home and to the /fo/error503 page. On each index load it
 * copies the background and header image settings into the page bean. Subclasses call validate()
 * to check the form against a lazily built validation context, and setError() to attach resolved
 * messages to fields. The validation context is built once per controller instance from the
 * backing entity class and the injected services, so those services must be injected before the
 * first validate call.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.business.B2CAuthenticationModuleService;
import com.solvovel.enterprise.b2c.common.web.controllers.AbstractB2CFlowCentralPageController;
import com.solvovel.enterprise.b2c.shared.business.B2CFormValidator;
import com.solvovel.enterprise.b2c.shared.validation.ValidationContext;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.core.database.DbHelper;
import com.tcdng.unify.core.message.MessageResolver;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;
import com.tcdng.unify.web.constant.ReadOnly;
import com.tcdng.unify.web.constant.ResetOnWrite;
import com.tcdng.unify.web.constant.Secured;
import com.tcdng.unify.web.ui.widget.ResponseWriterPool;

/**
 * Abstract landing page controller.
 */
@UplBinding("web/application/upl/fo/landingpage.upl")
@ResultMappings({
	// The welcome forward goes to the configured application home, unlike the tool pages, which
	// forward to the fixed /fo/welcome path.
	@ResultMapping(name= "forwardwelcome", response="!forwardresponse path:$x{application.web.home}"),
	@ResultMapping(name= "forwardconfig", response="!forwardresponse path:$s{/fo/error503}")
})
public abstract class AbstractLandingPageController<T extends AbstractLandingFormPageBean>
		extends AbstractB2CFlowCentralPageController<T> {

	@Configurable
	private B2CAuthenticationModuleService authModuleService;

	@Configurable
	private MessageResolver messageResolver;

	@Configurable
	private DbHelper dbHelper;

	@Configurable
	private ResponseWriterPool writerPool;

	@Configurable
	private B2CFormValidator formValidator;
	
	// Null when the single-argument constructor is used, and passed to the validation context as
	// it is.
	private final Class<? extends Entity> backingEntityClass;

	// Volatile so that the double-checked locking in getValidationContext publishes a fully built
	// context to other threads.
	private volatile ValidationContext ctx;

	public AbstractLandingPageController(Class<? extends Entity> backingEntityClass, Class<T> pageBeanClass) {
		// Unsecured, writable pages whose bean is not reset on write.
		super(pageBeanClass, Secured.FALSE, ReadOnly.FALSE, ResetOnWrite.FALSE);
		this.backingEntityClass = backingEntityClass;
	}
	
	public AbstractLandingPageController(Class<T> pageBeanClass) {
		super(pageBeanClass, Secured.FALSE, ReadOnly.FALSE, ResetOnWrite.FALSE);
		this.backingEntityClass = null;
	}

	@Action
	public String welcome() throws UnifyException {
		// Resolves through the forwardwelcome mapping, which forwards to the path held in the
		// application.web.home setting.
		return "forwardwelcome";
	}

	protected final B2CAuthenticationModuleService authentication() {
		return authModuleService;
	}

	protected final boolean validate() throws UnifyException {
		AbstractLandingFormPageBean pageBean = getPageBean();
		// The boolean comes straight from BeanForm.validate, using the shared context built on
		// first use.
		return pageBean.getForm().validate(getValidationContext());
	}

	protected final void setError(String fieldName, String error, Object... params) throws UnifyException {
		AbstractLandingFormPageBean pageBean = getPageBean();
		// The resolver is passed so the form can turn error and params into the message shown
		// against fieldName.
		pageBean.getForm().setError(messageResolver, fieldName, error, params);
	}

	@Override
	protected void onIndexPage() throws UnifyException {
		// The base index setup runs first, and the images are set on the bean afterwards.
		super.onIndexPage();
		AbstractLandingFormPageBean pageBean = getPageBean();
		// Read again on every index load, so a changed container setting shows on the next visit.
		pageBean.setBackgroundImage(getContainerSetting(String.class, "application.b2c.backgroundimage"));
		pageBean.setHeaderImage(getContainerSetting(String.class, "application.b2c.headerimage"));
	}

	private ValidationContext getValidationContext() {
		// The unlocked read skips the lock once the context exists; the second check inside the
		// lock stops two threads that both saw null from each building a context.
		if (ctx == null) {
			synchronized (this) {
				if (ctx == null) {
					this.ctx = new ValidationContext(backingEntityClass, writerPool, dbHelper, 
								messageResolver, formValidator);
				}
			}
		}

		return ctx;
	}

}
