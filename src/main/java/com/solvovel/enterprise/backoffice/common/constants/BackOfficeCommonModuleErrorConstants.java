package com.solvovel.enterprise.backoffice.common.constants;

/**
 * Common module error constants.
 * 
 */
public interface BackOfficeCommonModuleErrorConstants {
 
}
