/*
 * Request message carrying the same two settings fields as GetGeneralSettingsResp: an application
 * URL and a reset-link timeout. Both constructors pass SET_GENERAL_SETTINGS_PROCESSOR to
 * BaseOSMessagingReq, so only the field values differ between instances.
 */
package com.solvovel.enterprise.data.janus.install;

import com.solvovel.enterprise.data.janus.constants.JanusProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Set general JANUS settings request.
 * 
 */
public class SetGeneralSettingsReq extends BaseOSMessagingReq {

	private String applicationUrl;

	/**
	 * An Integer rather than an int, so an unset timeout is null, not zero.
	 */
	private Integer resetLinkTimeout;

	public SetGeneralSettingsReq(String applicationUrl, Integer resetLinkTimeout) {
		super(JanusProcessorNameConstants.SET_GENERAL_SETTINGS_PROCESSOR);
		this.applicationUrl = applicationUrl;
		this.resetLinkTimeout = resetLinkTimeout;
	}
	
	/**
	 * Only the processor name is set; both fields start null.
	 */
	public SetGeneralSettingsReq() {
		super(JanusProcessorNameConstants.SET_GENERAL_SETTINGS_PROCESSOR);
	}

	public String getApplicationUrl() {
		return applicationUrl;
	}

	public void setApplicationUrl(String applicationUrl) {
		this.applicationUrl = applicationUrl;
	}

	public Integer getResetLinkTimeout() {
		return resetLinkTimeout;
	}

	public void setResetLinkTimeout(Integer resetLinkTimeout) {
		this.resetLinkTimeout = resetLinkTimeout;
	}

}
