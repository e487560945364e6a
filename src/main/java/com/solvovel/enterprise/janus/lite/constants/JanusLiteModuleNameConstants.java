package com.solvovel.enterprise.janus.lite.constants;

/**
 * Janus lite module name constants.
 * 
 */
public interface JanusLiteModuleNameConstants {

    /**
     * Component name of the module service; the static settings refer to this same constant.
     */
    public static final String JANUS_LITE_MODULE_SERVICE = "janus-litemoduleservice";
}
