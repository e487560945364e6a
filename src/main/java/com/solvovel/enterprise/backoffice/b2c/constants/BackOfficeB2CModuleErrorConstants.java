package com.solvovel.enterprise.backoffice.b2c.constants;

/**
 * B2C module error constants.
 *
 */
public interface BackOfficeB2CModuleErrorConstants {

	
}
