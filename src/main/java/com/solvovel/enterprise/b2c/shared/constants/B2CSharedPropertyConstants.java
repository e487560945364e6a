package com.solvovel.enterprise.b2c.shared.constants;

/**
 * Convenient constants for B2C shared property names.
 */
public interface B2CSharedPropertyConstants {

}
