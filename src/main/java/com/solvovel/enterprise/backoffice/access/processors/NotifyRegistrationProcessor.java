/*
 * Forwards an asynchronous registration notification to the back-office event notification
 * observer, passing only the request's trigger service id. The observer is optional: when none is
 * configured, the request is accepted and nothing else happens.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.backoffice.access.business.BackOfficeEventNotificationObserver;
import com.solvovel.enterprise.data.common.registration.NotifyRegistrationReq;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingAsyncResponse;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Notify registration processor implementation.
 */
@Component("common-notifyreg-processor")
public class NotifyRegistrationProcessor extends AbstractBackOfficeAccessAsyncProcessor<NotifyRegistrationReq> {

	@Configurable
	private BackOfficeEventNotificationObserver notificationObserver;

	public NotifyRegistrationProcessor() {
		super(NotifyRegistrationReq.class);
	}

	@Override
	protected OSMessagingError validateRequest(NotifyRegistrationReq req) throws UnifyException {
		return null;
	}

	@Override
	protected OSMessagingAsyncResponse doAsyncProcess(NotifyRegistrationReq req) throws UnifyException {
		// This null check lets the processor run where no observer is configured.
		if (notificationObserver != null) {
			notificationObserver.notifyRegistration(req.getTriggerServiceId());
		}
	
		// Null is returned whether or not the observer was called.
		return null;
	}

}
