// Stand-in for the platform's application name utilities: splits and joins application long names.
package com.solvovel.flowcentral.application.util;

/**
 * Application name utilities.
 */
public final class ApplicationNameUtils {

    private ApplicationNameUtils() {

    }

    /**
     * Splits a long name "application.entity" or "application.entity.minor" into its parts.
     */
    public static ApplicationEntityNameParts getApplicationEntityNameParts(String longName) {
        String[] parts = longName.split("\\.", 3);
        if (parts.length < 2) {
            throw new IllegalArgumentException("Invalid application entity long name [" + longName + "].");
        }

        return new ApplicationEntityNameParts(parts[0], parts[1], parts.length == 3 ? parts[2] : null);
    }

    public static String getApplicationEntityLongName(String applicationName, String entityName) {
        return applicationName + "." + entityName;
    }
}
