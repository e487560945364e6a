/*
 * Names under which the back-office access services and the external work item access provider are
 * registered as components. The registration module service name is also the first argument of
 * this module's static settings constructor.
 */
package com.solvovel.enterprise.backoffice.access.constants;

/**
 * Convenient constants for back-office access module component names.
 */
public interface BackOfficeAccessModuleNameConstants {

    // Service names
    public static final String ENTERPRISE_BACKOFFICE_REGISTRATION_MODULE_SERVICE = "enterprise-backoffice-regmoduleservice";
  
    public static final String ENTERPRISE_WORKITEM_EXTERNAL_ACCESS_PROVIDER = "enterprise-workitem-external-access-provider";
    
    public static final String ENTERPRISE_BACKOFFICE_WORKITEM_STAGING_SERVICE = "enterprise-backoffice-workitemstagingservice";
    
    public static final String ENTERPRISE_BACKOFFICE_ACCESS_SERVICE = "enterprise-backoffice-accessservice";

    /**
     * Unlike the other names here, this one starts with enterprise-peerauth rather than
     * enterprise-backoffice or enterprise-workitem.
     */
    public static final String PEER_AUTHENTICATION_SERVICE = "enterprise-peerauth-moduleservice";
}
