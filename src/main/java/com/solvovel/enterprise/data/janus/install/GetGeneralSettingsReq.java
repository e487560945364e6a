/*
 * Request message with no fields: its only constructor passes GET_GENERAL_SETTINGS_PROCESSOR to
 * BaseOSMessagingReq, so every instance is identical apart from inherited state.
 */
package com.solvovel.enterprise.data.janus.install;

import com.solvovel.enterprise.data.janus.constants.JanusProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Get general JANUS settings request.
 * 
 */
public class GetGeneralSettingsReq extends BaseOSMessagingReq {

	public GetGeneralSettingsReq() {
		super(JanusProcessorNameConstants.GET_GENERAL_SETTINGS_PROCESSOR);
	}

}
