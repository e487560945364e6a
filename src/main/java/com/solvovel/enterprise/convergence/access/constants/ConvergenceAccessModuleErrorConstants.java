package com.solvovel.enterprise.convergence.access.constants;

/**
 * Convergence access module error constants.
 */
public interface ConvergenceAccessModuleErrorConstants {

    /**
     * Used both as the error code and as the key for looking up its message text.
     */
    public static final String CASE_FILEATTACHMENT_NOT_FOUND = "CN0001";
    
}
