// Stand-in for the platform's messaging service information: this service's identity and whether it is its own hub.
package com.solvovel.flowcentral.messaging.os.data;

import com.tcdng.unify.core.util.StringUtils;

/**
 * Messaging service information. The hub is local when the integration hub
 * service is this service itself.
 */
public class OSInfo {

    private final String serviceId;

    private final String serviceVersion;

    private final String vendorName;

    private final String vendorDomain;

    private final String hubServiceId;

    private final boolean debugging;

    public OSInfo(String serviceId, String serviceVersion, String vendorName, String vendorDomain,
            String hubServiceId, boolean debugging) {
        this.serviceId = serviceId;
        this.serviceVersion = serviceVersion;
        this.vendorName = vendorName;
        this.vendorDomain = vendorDomain;
        this.hubServiceId = hubServiceId;
        this.debugging = debugging;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceVersion() {
        return serviceVersion;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVendorDomain() {
        return vendorDomain;
    }

    public boolean isLocalHub() {
        return !StringUtils.isBlank(hubServiceId) && hubServiceId.equals(serviceId);
    }

    public boolean isDebugging() {
        return debugging;
    }
}
