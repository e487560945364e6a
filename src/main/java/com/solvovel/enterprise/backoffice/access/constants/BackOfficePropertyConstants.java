package com.solvovel.enterprise.backoffice.access.constants;

import com.solvovel.enterprise.b2c.shared.constants.B2CSharedPropertyConstants;

/**
 * Convenient constants for backoffice access module property names.
 */
public interface BackOfficePropertyConstants extends B2CSharedPropertyConstants {


}
