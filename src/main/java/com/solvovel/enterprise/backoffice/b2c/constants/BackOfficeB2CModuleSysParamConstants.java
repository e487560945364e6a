/*
 * System parameter codes for the B2C module. The link generators read BAK-0003 and BAK-0004.
 */
package com.solvovel.enterprise.backoffice.b2c.constants;

/**
 * B2C module system parameter constants.
 *
 */
public interface BackOfficeB2CModuleSysParamConstants {

    String USER_ONBOARDING_APPROVAL_REQUIRED = "BAK-0001";

    String USER_ONBOARDING_BATCH_SIZE = "BAK-0002";

    String B2C_BASE_URL = "BAK-0003";

    String USER_ONBOARDING_RESET_TIMEOUT = "BAK-0004";
}
