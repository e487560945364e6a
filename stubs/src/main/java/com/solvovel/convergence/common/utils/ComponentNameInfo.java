// Stand-in for the platform's component name information: the service and long name parts of a service component name.
package com.solvovel.convergence.common.utils;

/**
 * Component name information.
 */
public class ComponentNameInfo {

    private final String serviceId;

    private final String longName;

    public ComponentNameInfo(String serviceId, String longName) {
        this.serviceId = serviceId;
        this.longName = longName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getLongName() {
        return longName;
    }

    public boolean isWithService() {
        return serviceId != null;
    }
}
