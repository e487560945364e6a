// Stand-in for the platform's application entity name parts: the pieces of a long name "application.entity[.minor]".
package com.solvovel.flowcentral.application.util;

/**
 * Application entity name parts.
 */
public class ApplicationEntityNameParts {

    private final String longName;

    private final String applicationName;

    private final String entityName;

    private final String minorName;

    public ApplicationEntityNameParts(String longName, String applicationName, String entityName, String minorName) {
        this.longName = longName;
        this.applicationName = applicationName;
        this.entityName = entityName;
        this.minorName = minorName;
    }

    public String getLongName() {
        return longName;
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
