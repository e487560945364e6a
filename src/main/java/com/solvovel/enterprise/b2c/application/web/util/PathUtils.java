package com.solvovel.enterprise.b2c.application.web.util;

import com.solvovel.enterprise.b2c.application.constants.ApplicationPathConstants;

/**
 * Path utilities. Static paths, as held by menus and table actions, mark a path variable with
 * _var and a record id with {0}.
 *
 */
public final class PathUtils {

    private static final String PATH_VARIABLE = "_var";

    private static final String STEP_VARIABLE = "_step";

    private PathUtils() {

    }

    /**
     * Turns a request path into its static form: a path variable becomes _var and every whole
     * number query value becomes {0}, so /x/edit:abc?act=view&id=12 gives /x/edit:_var?act=view&id={0}.
     */
    public static String normalizeStaticPath(String path) {
        if (path == null) {
            return null;
        }

        final int queryIndex = path.indexOf('?');
        String base = queryIndex < 0 ? path : path.substring(0, queryIndex);
        final int varIndex = base.lastIndexOf(':');
        if (varIndex > base.lastIndexOf('/')) {
            base = base.substring(0, varIndex + 1) + PATH_VARIABLE;
        }

        if (queryIndex < 0) {
            return base;
        }

        StringBuilder sb = new StringBuilder(base).append('?');
        String[] params = path.substring(queryIndex + 1).split("&");
        for (int i = 0; i < params.length; i++) {
            if (i > 0) {
                sb.append('&');
            }

            final int valIndex = params[i].indexOf('=');
            if (valIndex >= 0 && params[i].substring(valIndex + 1).matches("-?\\d+")) {
                sb.append(params[i], 0, valIndex + 1).append("{0}");
            } else {
                sb.append(params[i]);
            }
        }

        return sb.toString();
    }

    /**
     * Puts the variable in place of _var. A null variable leaves the path as it is.
     */
    public static String setPathVariable(String path, String variable) {
        return path != null && variable != null ? path.replace(PATH_VARIABLE, variable) : path;
    }

    /**
     * The workflow user action path of a step, with the component name as path variable.
     */
    public static String getWorkflowStepPath(String compName, String step) {
        return setPathVariable(ApplicationPathConstants.WORKFLOW_USER_ACTION_PATH, compName).replace(STEP_VARIABLE,
                step);
    }
}
