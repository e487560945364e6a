package com.solvovel.enterprise.backoffice.access.constants;

/**
 * Convenient constants for backoffice access module system parameters.
 */
public interface BackOfficeAccessModuleSysParamConstants {

    /**
     * Parameter codes share the EBA- prefix and must stay distinct within the module.
     */
    public static final String INTEGRATION_HUB_TARGET_CONFIG = "EBA-0001";

    public static final String INTEGRATION_HUB_PENDING_REGISTRATION = "EBA-0002";

    public static final String INTEGRATION_HUB_STAGING_BATCH = "EBA-0003";
}
