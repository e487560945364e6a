package com.solvovel.enterprise.janus.access.constants;

/**
 * Janus access module error constants.
 *
 */
public interface JanusAccessModuleErrorConstants {
    /**
     * Returned when a request names a target service id the registry does not know; the id is
     * passed along with it.
     */
    String SERVICE_UNKNOWN = "JC0001";
}
