/*
 * Supplies fixed startup settings to the Unify base class: a message bundle name, an integer
 * setting and a list of container properties, all literals passed once from the constructor.
 */
package com.solvovel.enterprise.bundled.common.constants;

import com.tcdng.unify.common.annotation.AutoDetect;
import com.tcdng.unify.common.constants.AbstractUnifyStaticSettings;
import com.tcdng.unify.common.data.UnifyContainerProperty;

import java.util.Arrays;

@AutoDetect
public class BundledCommonStaticSettings extends AbstractUnifyStaticSettings {

    /**
     * Takes no arguments, so every instance carries the same settings.
     */
    public BundledCommonStaticSettings() {
        // The error pages cover statuses 401, 404, 500 and 503. The restricted-paths value is a
        // list of three paths rather than a string. The nocaching value is the text "true", not a
        // boolean. The application.properties entry uses the two-argument form without the
        // trailing flag.
        super("com.solvovel.enterprise.resources.bundled-common-messages", -8,
                Arrays
                        .asList(new UnifyContainerProperty("application.boot", "common-bootservice", true),
                                new UnifyContainerProperty("application.properties", "application.properties"),
                                new UnifyContainerProperty("application.web.home", "/fo/welcome", true),
                                new UnifyContainerProperty("application.web.restricted.paths", Arrays.asList("/home",
                                        "/application/home", "/application"), true),
                                new UnifyContainerProperty("application.web.common",
                                        "/application/commonutilities", true),
                                new UnifyContainerProperty("application.web.401", "/fo/error401", false),
                                new UnifyContainerProperty("application.web.404", "/fo/error404", false),
                                new UnifyContainerProperty("application.web.500", "/fo/error500", false),
                                new UnifyContainerProperty("application.web.503", "/fo/error503", false),
                                new UnifyContainerProperty("application.web.nocaching", "true", true)));
    }

}
