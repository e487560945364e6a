package com.solvovel.enterprise.b2c.master.constants;

/**
 * B2C shared master entity name constants.
 * 
 */
public interface MasterSharedEntityNameConstants {
    
    /**
     * Shared entity names use the "mas." prefix.
     */
    public static final String ORGANIZATION = "mas.organization";
    
    public static final String TEAM = "mas.team";  
}
