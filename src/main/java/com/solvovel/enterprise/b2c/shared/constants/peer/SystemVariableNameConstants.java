/*
 * String keys for peer module system variables; MessagingHubPolicy sets the housekeep key to true
 * whenever a messaging hub is saved.
 */
package com.solvovel.enterprise.b2c.shared.constants.peer;

/**
 * Peer module system variable name constants.
 * 
 * 
 *
 */
public interface SystemVariableNameConstants {

    static final String MESSAGING_HUB_HOUSEKEEP_FLAG = "messaging-peerhousekeep";
    
    static final String MESSAGING_HUB_VALIDATION_FLAG = "messaging-peervalidation";

}
