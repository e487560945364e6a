/*
 * Response message carrying an application URL and a reset-link timeout, set together by the
 * two-argument constructor or one at a time by the setters.
 */
package com.solvovel.enterprise.data.janus.install;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * Get general JANUS settings response. Unlike the requests, this response passes no processor
 * name to its superclass.
 */
public class GetGeneralSettingsResp extends BaseOSMessagingResp {

	private String applicationUrl;

	/**
	 * A boxed Integer, so it can be null, whereas an int field would default to zero; a caller
	 * that unboxes it must handle null first.
	 */
	private Integer resetLinkTimeout;

	public GetGeneralSettingsResp(String applicationUrl, Integer resetLinkTimeout) {
		this.applicationUrl = applicationUrl;
		this.resetLinkTimeout = resetLinkTimeout;
	}
	
	/**
	 * Leaves both fields null until the setters are called.
	 */
	public GetGeneralSettingsResp() {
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
