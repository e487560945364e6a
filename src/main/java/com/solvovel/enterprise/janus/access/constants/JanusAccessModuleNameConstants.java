/*
 * Component names; the hub utilities name registers JanusHubUtilitiesImpl through its Component
 * annotation.
 */
package com.solvovel.enterprise.janus.access.constants;

/**
 * Janus access module name constants.
 *
 */
public interface JanusAccessModuleNameConstants {
    String JANUS_ACCESS_MODULE_SERVICE = "janus-accessmoduleservice";
    String JANUS_HUB_UTILITIES_SERVICE = "janus-hubutilitesservice";
}
