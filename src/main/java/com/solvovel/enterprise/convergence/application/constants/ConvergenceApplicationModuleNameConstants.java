/*
 * Declares shared string names for two convergence services and one provider, as interface fields
 * that are implicitly public static final constants.
 */
package com.solvovel.enterprise.convergence.application.constants;

public interface ConvergenceApplicationModuleNameConstants {

    public static final String CONVERGENCE_APPLICATION_MODULE_SERVICE = "convergence-applicationmoduleservice";

    public static final String CONVERGENCE_APPLICATION_ACCESSIBILITY_SERVICE = "convergence-applicationaccessibilityservice";

    /**
     * Like the other values, this one keeps the convergence- prefix and runs the remaining words
     * together in lowercase.
     */
    public static final String CONVERGENCE_DYNAMICLIST_ACCESSIBILITY_PROVIDER =
            "convergence-dynamiclistaccessibilityprovider";
}
