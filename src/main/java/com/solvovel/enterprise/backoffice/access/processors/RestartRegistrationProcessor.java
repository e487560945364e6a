/*
 * On an asynchronous request, restarts service registration and then sets the "staticmenuchange"
 * and "commonmenuchange" system variables to true through the platform utilities. No field of the
 * request is used.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.enterprise.data.common.registration.RestartRegistrationReq;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingAsyncResponse;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Convergence restart registration processor implementation.
 */
@Component("common-restartreg-processor")
public class RestartRegistrationProcessor extends AbstractBackOfficeAccessAsyncProcessor<RestartRegistrationReq> {

	@Configurable
	private PlatformUtilities platformUtilities;

	public RestartRegistrationProcessor() {
		super(RestartRegistrationReq.class);
	}

	@Override
	protected OSMessagingError validateRequest(RestartRegistrationReq req) throws UnifyException {
		return null;
	}

	@Override
	protected OSMessagingAsyncResponse doAsyncProcess(RestartRegistrationReq req) throws UnifyException {
		// Registration is restarted first; if that call throws, neither flag below is set.
		registration().startOrRestartServiceRegistration();
		
		// The two variables are set one after the other, so a failure on the first leaves the
		// second unset.
		platformUtilities.setSystemVariable("staticmenuchange", true);
		platformUtilities.setSystemVariable("commonmenuchange", true);
		return null;
	}

}
