/*
 * Describes one available service by id, version, short and full names, description, and the
 * vendor's name and domain. All seven values are strings set through setters after the implicit
 * no-argument constructor, so each starts null. No equals or hashCode is defined, so lists of
 * services compare by reference and duplicates are not merged.
 */
package com.solvovel.enterprise.data.janus.install.application;

/**
 * Available service.
 * 
 */
public class Service {

    private String serviceId;

    /**
     * A plain string whose format is not checked here.
     */
    private String serviceVersion;

    private String serviceShortName;

    private String serviceName;

    private String serviceDescription;

    private String vendorName;

    private String vendorDomain;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceVersion() {
        return serviceVersion;
    }

    public void setServiceVersion(String serviceVersion) {
        this.serviceVersion = serviceVersion;
    }

    public String getServiceShortName() {
        return serviceShortName;
    }

    public void setServiceShortName(String serviceShortName) {
        this.serviceShortName = serviceShortName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getVendorDomain() {
        return vendorDomain;
    }

    public void setVendorDomain(String vendorDomain) {
        this.vendorDomain = vendorDomain;
    }
}
