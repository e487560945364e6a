/*
 * Names for the application module, its module service component and its menu source, shared as
 * compile-time String constants.
 */
package com.solvovel.enterprise.b2c.application.constants;

/**
 * Application module name constants.
 *
 */
public interface ApplicationModuleNameConstants {

    public static final String APPLICATION_MODULE_NAME = "application";

    public static final String APPLICATION_MODULE_SERVICE = "b2c-application-moduleservice";

    public static final String APPLICATION_MENUSOURCE = "application-menusource";
}
