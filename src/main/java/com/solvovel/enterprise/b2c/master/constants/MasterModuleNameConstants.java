/*
 * Names the master module and the module-service component it registers under.
 */
package com.solvovel.enterprise.b2c.master.constants;

/**
 * Master module names constants.
 * 
 */
public interface MasterModuleNameConstants {
    
    public static final String MASTER_MODULE_NAME = "master";
    
    public static final String MASTER_MODULE_SERVICE = "enterprise-b2c-master-moduleservice";

}
