/*
 * Response message carrying a list of Applet objects. The list is stored and returned as the same
 * reference, and it stays null until setApplets is called, since only the implicit default
 * constructor exists.
 */
package com.solvovel.enterprise.data.janus.install;

import com.solvovel.enterprise.data.common.registration.application.Applet;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

import java.util.List;

/**
 * Get application details response.
 * 
 */
public class GetApplicationDetailsResp extends BaseOSMessagingResp {

	private List<Applet> applets;

	public List<Applet> getApplets() {
		return applets;
	}

	public void setApplets(List<Applet> applets) {
		this.applets = applets;
	}

}
