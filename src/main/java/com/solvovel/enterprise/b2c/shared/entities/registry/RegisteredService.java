/*
 * Stores one service registered with the hub in BC_REGISTEREDSERVICE, keyed by a serviceId unique
 * across rows. Apart from serviceId every column is nullable, so a service can be recorded with
 * its id alone while its version, names, vendor details and function codes stay null.
 * RegisteredApplication rows refer to it by the same serviceId value.
 */
package com.solvovel.enterprise.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;

/**
 * Represents a service registered with the hub.
 * 
 */
@Table(name = "BC_REGISTEREDSERVICE", uniqueConstraints = @UniqueConstraint({ "serviceId" }))
public class RegisteredService extends BaseAuditEntity {

    // Required and unique; at most 64 characters, the same length as
    // RegisteredApplication.serviceId.
    @Column(name = "SERVICE_ID", length = 64)
    private String serviceId;

    // Version kept as free text of up to 32 characters, with no numeric form here.
    @Column(name = "SERVICE_VERSION", length = 32, nullable = true)
    private String serviceVersion;

    // Short name is optional and, unlike MessagingHub.shortName, not unique.
    @Column(name = "SERVICE_SHORT_NM", length = 64, nullable = true)
    private String serviceShortName;

    @Column(name = "SERVICE_NM", length = 64, nullable = true)
    private String serviceName;

    @Column(name = "SERVICE_DESC", length = 128, nullable = true)
    private String serviceDescription;

    // Vendor name and domain are both optional and capped at 128 characters.
    @Column(name = "VENDOR_NM", length = 128, nullable = true)
    private String vendorName;

    @Column(name = "VENDOR_DOMAIN", length = 128, nullable = true)
    private String vendorDomain;

    /**
     * Delegate function codes the service handles, comma separated.
     */
    @Column(name = "FUNCTIONS", length = 256, nullable = true)
    private String functions;

    // Returns serviceDescription, so the description is null when the service registered without
    // one.
    public String getDescription() {
        return serviceDescription;
    }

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

    public String getFunctions() {
        return functions;
    }

    public void setFunctions(String functions) {
        this.functions = functions;
    }

}
