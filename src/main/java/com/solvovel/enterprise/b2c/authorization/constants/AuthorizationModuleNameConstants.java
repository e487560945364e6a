/*
 * Holds the module's name and the component name that registers its service implementation.
 */
package com.solvovel.enterprise.b2c.authorization.constants;

/**
 * @description: The enterprise-b2c-authorization module constants
 */
public interface AuthorizationModuleNameConstants {

    String AUTHORIZATION_MODULE_NAME = "authorization";

    String AUTHORIZATION_MODULE_SERVICE = "enterprise-b2c-authorization-moduleservice";

}
