/*
 * Answers a synchronous ping with the fixed greeting "Hello!" and the current server time,
 * ignoring everything in the request.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.data.common.ping.PingMessagingReq;
import com.solvovel.enterprise.data.common.ping.PingMessagingResp;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

import java.util.Date;

/**
 * Ping processor implementation.
 */
@Component("common-pingprocessor")
public class PingProcessor extends AbstractBackOfficeAccessProcessor<PingMessagingResp, PingMessagingReq> {

	public PingProcessor() {
		super(PingMessagingResp.class, PingMessagingReq.class);
	}

	@Override
	protected OSMessagingError validateRequest(PingMessagingReq request) throws UnifyException {
		return null;
	}

	@Override
	protected PingMessagingResp doProcess(PingMessagingReq request) throws UnifyException {
		// new Date() is taken as the response is built, so each ping carries a fresh timestamp.
		return new PingMessagingResp("Hello!", new Date());
	}

}
