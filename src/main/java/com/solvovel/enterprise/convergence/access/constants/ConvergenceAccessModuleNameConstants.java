package com.solvovel.enterprise.convergence.access.constants;

/**
 * Convergence access module name constants.
 */
public interface ConvergenceAccessModuleNameConstants {

    /**
     * Shared between the static settings and the module service wiring; renaming it affects both.
     */
    public static final String CONVERGENCE_ACCESS_MODULE_SERVICE = "convergence-accessmoduleservice";
}
