/*
 * Response carrying the available services list on top of the base messaging response. The list
 * reference is kept as given and is null until set.
 */
package com.solvovel.enterprise.data.janus.install;

import com.solvovel.enterprise.data.janus.install.application.Service;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

import java.util.List;

/**
 * Get available services response.
 * 
 */
public class GetAvailableServicesResp extends BaseOSMessagingResp {

    private List<Service> services;

    public List<Service> getServices() {
        return services;
    }

    public void setServices(List<Service> services) {
        this.services = services;
    }
}
