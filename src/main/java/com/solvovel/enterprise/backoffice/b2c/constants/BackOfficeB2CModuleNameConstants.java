package com.solvovel.enterprise.backoffice.b2c.constants;

/**
 * B2C module service definition constants.
 *
 */
public interface BackOfficeB2CModuleNameConstants {

    /**
     * Must equal the component name on BackOfficeB2CModuleServiceImpl.
     */
    public static final String BACKOFFICE_B2C_MODULE_SERVICE = "backoffice-b2c-moduleservice";
}
