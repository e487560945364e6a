package com.solvovel.enterprise.b2c.application.constants;

/**
 * Attribute constants for application module.
 *
 */
public interface ApplicationAttributeConstants {

    /**
     * Attribute name for the application menu context.
     */
    public static final String APPLICATION_MENU_CONTEXT = "application-menucontext";
}
