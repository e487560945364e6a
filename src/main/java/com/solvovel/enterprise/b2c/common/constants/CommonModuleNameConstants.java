/*
 * Holds the module name string for the long user session manager.
 */
package com.solvovel.enterprise.b2c.common.constants;

public interface CommonModuleNameConstants {

    /**
     * Long user session manager
     */
    public static final String LONGUSERSESSION_MANAGER = "longusersession-manager";
}
