/*
 * Response that carries the list of available applications on top of the base messaging response.
 * The list is kept and returned as the given reference and stays null until set.
 */
package com.solvovel.enterprise.data.janus.install;

import com.solvovel.enterprise.data.janus.install.application.Application;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

import java.util.List;

/**
 * Get available applications response.
 * 
 */
public class GetAvailableApplicationsResp extends BaseOSMessagingResp {

    private List<Application> applications;

    public List<Application> getApplications() {
        return applications;
    }

    public void setApplications(List<Application> applications) {
        this.applications = applications;
    }
}
