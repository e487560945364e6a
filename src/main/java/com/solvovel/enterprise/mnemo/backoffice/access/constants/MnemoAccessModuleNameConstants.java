package com.solvovel.enterprise.mnemo.backoffice.access.constants;

/**
 * Mnemo access module name constants.
 * 
 *
 */
public interface MnemoAccessModuleNameConstants {

    /**
     * Component name under which MnemoAccessModuleServiceImpl is registered. Renaming it changes
     * the name used to look the service up.
     */
    public static final String MNEMO_ACCESS_MODULE_SERVICE = "mnemo-accessmoduleservice";

}
