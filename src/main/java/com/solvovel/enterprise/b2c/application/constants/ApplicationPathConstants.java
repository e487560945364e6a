/*
 * Request paths for the application, mostly under the /fo/ prefix, covering welcome and initial
 * configuration, sign-in, sign-up and password recovery, workspace, management and setup pages, a
 * workflow user action and error pages.
 */
package com.solvovel.enterprise.b2c.application.constants;

/**
 * Application path constants.
 *
 */
public interface ApplicationPathConstants {

    public static final String WELCOME_PATH = "/fo/welcome";

    public static final String INITIAL_CONFIG_PATH = "/fo/initialconfig";

    /**
     * Unlike every other path here, this one does not sit under /fo/.
     */
    public static final String LAUNCH_STUDIO_PATH = "/applicationstudio";

    public static final String SIGNIN_PATH = "/fo/signin";

    public static final String SIGNUP_PATH = "/fo/signup";

    public static final String FORGOT_PASSWORD_PATH = "/fo/forgotpassword";

    public static final String RESET_PASSWORD_PATH = "/fo/resetpassword";

    public static final String WORKSPACE_PATH = "/fo/workspace";

    public static final String MANAGEMENT_PATH = "/fo/management";

    public static final String SETUP_PATH = "/fo/setup";

    /**
     * Carries the tokens _var and _step in its path and query string rather than fixed values.
     */
    public static final String WORKFLOW_USER_ACTION_PATH = "/fo/workflow/useraction:_var?step=_step";

    public static final String ERROR_401_PATH = "/fo/error401";

    public static final String ERROR_404_PATH = "/fo/error404";

    public static final String ERROR_500_PATH = "/fo/error500";

    public static final String ERROR_503_PATH = "/fo/error503";

}
