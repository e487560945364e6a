// Stand-in for the platform's InstalledService entity: a service installed in the portal.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.constants.ServiceStatus;
import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;

/**
 * A service installed in the portal.
 */
@Table(name = "CNV_INSTSERVICE")
public class InstalledService extends BaseConvergenceEntity {

    @Column(name = "SERVICE_ID", length = 64, nullable = true)
    private String serviceId;

    @Column(name = "SERVICE_SHORT_NAME", length = 64, nullable = true)
    private String serviceShortName;

    @Column(name = "SERVICE_NAME", length = 64, nullable = true)
    private String serviceName;

    @Column(name = "SERVICE_DESCRIPTION", length = 128, nullable = true)
    private String serviceDescription;

    @Column(name = "SERVICE_VERSION", length = 32, nullable = true)
    private String serviceVersion;

    @Column(name = "VENDOR_NAME", length = 128, nullable = true)
    private String vendorName;

    @Column(name = "VENDOR_DOMAIN", length = 128, nullable = true)
    private String vendorDomain;

    @Column(name = "STATUS_CD", nullable = true)
    private ServiceStatus status;

    @Override
    public String getDescription() {
        return serviceDescription;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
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

    public String getServiceVersion() {
        return serviceVersion;
    }

    public void setServiceVersion(String serviceVersion) {
        this.serviceVersion = serviceVersion;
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

    public ServiceStatus getStatus() {
        return status;
    }

    public void setStatus(ServiceStatus status) {
        this.status = status;
    }
}
