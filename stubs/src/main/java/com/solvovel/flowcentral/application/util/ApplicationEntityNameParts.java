// Stand-in for the platform's application entity name parts: the pieces of a long name "application.entity[.minor]".
package com.solvovel.flowcentral.application.util;

/**
 * Application entity name parts.
 */
public class ApplicationEntityNameParts {

    private final String applicationName;

    private final String entityName;

    private final String minorName;

    public ApplicationEntityNameParts(String applicationName, String entityName, String minorName) {
        this.applicationName = applicationName;
        this.entityName = entityName;
        this.minorName = minorName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getMinorName() {
        return minorName;
    }

    public boolean isWithMinorName() {
        return minorName != null;
    }

    /**
     * The long name without its minor part, "application.entity".
     */
    public String getNormalLongName() {
        return applicationName + "." + entityName;
    }
}
