package com.solvovel.enterprise.backoffice.b2c.constants;

/**
 * B2C module audit constants.
 *
 */
public interface BackOfficeB2CModuleAuditConstants {

}
