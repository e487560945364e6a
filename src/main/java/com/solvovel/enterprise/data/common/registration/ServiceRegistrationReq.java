/*
 * Describes a service being registered: its name, description and short name, the vendor's name
 * and domain, and lists of application and function strings. The constructor routes it to the
 * service registration processor name, and ServiceRegistrationProcessor takes this type and passes
 * it to the hub's performServiceRegistration.
 */
package com.solvovel.enterprise.data.common.registration;

import com.solvovel.enterprise.data.common.constants.CommonProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

import java.util.List;

/**
 * Service registration request.
 * 
 */
public class ServiceRegistrationReq extends BaseOSMessagingReq {

    private String serviceName;

    private String serviceDescription;

    /**
     * Kept apart from serviceName; nothing here derives one from the other.
     */
    private String serviceShortName;

    private String vendorName;

    private String vendorDomain;

    /**
     * Application entries as plain strings; the list is null until set and is not checked here for
     * duplicates.
     */
    private List<String> applications;

    /**
     * Function entries, held and set the same way as the applications.
     */
    private List<String> functions;

    public ServiceRegistrationReq() {
        super(CommonProcessorNameConstants.SERVICE_REGISTRATION_PROCESSOR);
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

    public String getServiceShortName() {
        return serviceShortName;
    }

    public void setServiceShortName(String serviceShortName) {
        this.serviceShortName = serviceShortName;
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

    public List<String> getApplications() {
        return applications;
    }

    public void setApplications(List<String> applications) {
        this.applications = applications;
    }

    public List<String> getFunctions() {
        return functions;
    }

    public void setFunctions(List<String> functions) {
        this.functions = functions;
    }
}
