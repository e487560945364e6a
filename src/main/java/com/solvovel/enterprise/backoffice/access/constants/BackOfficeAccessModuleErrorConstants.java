package com.solvovel.enterprise.backoffice.access.constants;

/**
 * Convenient constants for back-office access module error constants.
 */
public interface BackOfficeAccessModuleErrorConstants {

    // Error codes
    public static final String REQUEST_TARGET_MISMATCH = "EC0001";

    public static final String REGISTRATION_ACK_STALE = "EC0002";
    
    /**
     * Returned by the entity operation processors when a request carries a blank entity name.
     */
    public static final String ENTITY_LONGNAME_REQUIRED = "EC0003";
}
