/*
 * Passes an asynchronous service registration acknowledgment, as the whole request object, to the
 * registration component and returns null; no field is read or checked here.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.data.common.registration.ServiceRegistrationAckReq;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingAsyncResponse;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Convergence service registration acknowledge processor implementation.
 */
@Component("common-serviceregack-processor")
public class ServiceRegistrationAckProcessor
		extends AbstractBackOfficeAccessAsyncProcessor<ServiceRegistrationAckReq> {

	public ServiceRegistrationAckProcessor() {
		super(ServiceRegistrationAckReq.class);
	}

	@Override
	protected OSMessagingError validateRequest(ServiceRegistrationAckReq req) throws UnifyException {
		return null;
	}

	@Override
	protected OSMessagingAsyncResponse doAsyncProcess(ServiceRegistrationAckReq req) throws UnifyException {
		// The request goes over unchanged, so reading its contents is left to
		// processServiceRegistrationAcknowledgment.
		registration().processServiceRegistrationAcknowledgment(req);
		return null;
	}

}
