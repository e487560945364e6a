/*
 * Response message with no fields of its own; its empty constructor implicitly calls the
 * no-argument BaseOSMessagingResp constructor.
 */
package com.solvovel.enterprise.data.janus.install;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * Set general JANUS settings response.
 * 
 */
public class SetGeneralSettingsResp extends BaseOSMessagingResp {

	public SetGeneralSettingsResp() {
	}

}
