/*
 * Drives the sign-in page. Indexing loads title texts from container settings and binds a fresh
 * SignIn item with stay-signed-in ticked. It also shows a one-time reset-success notice if the
 * forgot-password flow left its session flag. The sign-in action pings the integration hub,
 * validates the form and logs in through the authentication service. On success it stores the
 * workspace path on the page bean, and the "forwardsuccess" mapping reads that path through
 * pathBinding.
 */
package com.solvovel.enterprise.b2c.authentication.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractLandingPageController;
import com.solvovel.enterprise.b2c.authentication.constants.AuthenticationSessionPropertyConstants;
import com.solvovel.enterprise.b2c.shared.data.SignIn;
import com.tcdng.unify.core.UnifyCoreErrorConstants;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;
import com.tcdng.unify.web.ui.widget.data.Hint;

/**
 * Sign in form controller.
 *
 */
@Component("/fo/signin")
@UplBinding("web/authentication/upl/fo/signinpage.upl")
@ResultMappings({
        // successPath is read from the page bean when the response is built, so it must be set
        // before this result is returned.
        @ResultMapping(name = "forwardsuccess", response = { "!forwardresponse pathBinding:$s{successPath}" }),
        @ResultMapping(name = "forwardsignup", response = { "!forwardresponse path:$s{/fo/signin}" }),
        @ResultMapping(name = "forwardforgotpassword", response = { "!forwardresponse path:$s{/fo/forgotpassword}" }),
        @ResultMapping(name = "forwardunavailable", response = { "!forwardresponse path:$s{/fo/error503}" }),
        @ResultMapping(name = "refreshform", response = { "!hidepopupresponse", "!refreshpanelresponse panels:$l{basePanel}" }) })
public class SignInFormController extends AbstractLandingPageController<SignInFormPageBean> {

    public SignInFormController() {
        super(SignInFormPageBean.class);
    }

    @Action
    public String signUp() throws UnifyException {
        if (!authentication().pingIntegrationHub()) {
            return "forwardconfig";
        }
        
        return "forwardsignup";
    }

    @Action
    public String forgotPassword() throws UnifyException {
        if (!authentication().pingIntegrationHub()) {
            return "forwardconfig";
        }
        
        return "forwardforgotpassword";
    }
    
    @Action
    public String signIn() throws UnifyException {
        SignInFormPageBean pageBean = getPageBean();
        if (!authentication().pingIntegrationHub()) {
            return "forwardconfig";
        }
        
        if (validate()) {
            SignIn signIn = pageBean.getForm().getItem(SignIn.class);
            try {
                // A failed login puts the same message on both fields and returns at once, so no
                // success path is set.
                if (!authentication().loginUser(signIn.getAccountNameOrEmail(), signIn.getPassword())) {
                    setError("accountNameOrEmail", "$m{application.b2c.signin.validation.usernamepassfail}");
                    setError("password", "$m{application.b2c.signin.validation.usernamepassfail}");
                    return "refreshform";
                }
                
                // Uses /fo/workspace when the application.b2c.workspace setting gives no value.
                pageBean.setSuccessPath(getContainerSetting(String.class,
                        "application.b2c.workspace", "/fo/workspace"));
                // The long-lived session is created only when the checkbox is ticked; otherwise
                // the normal session stays.
                if (signIn.isStaySignedIn()) {
                    createLongUserSession();
                }
                
                return "forwardsuccess";
            } catch (UnifyException e) {
                // A stream read/write error code is treated as the backend being unavailable and
                // routes to the 503 page; every other exception is rethrown unchanged.
                if (UnifyCoreErrorConstants.IOUTIL_STREAM_RW_ERROR.equals(e.getErrorCode())) {
                    return "forwardunavailable";
                }
                
                throw e;
            }
        }

        return "refreshform";
    }

    @Override
    protected void onIndexPage() throws UnifyException {
        super.onIndexPage();

        SignInFormPageBean pageBean = getPageBean();
        pageBean.setSignTitle(getContainerSetting(String.class,
                "application.b2c.signin.signintitle"));
        pageBean.setSignSubTitle(getContainerSetting(String.class,
                "application.b2c.signin.signinsubtitle"));

        SignIn signIn = new SignIn();
        // Stay-signed-in starts ticked on each fresh form.
        signIn.setStaySignedIn(true);
        
        pageBean.getForm().setItem(signIn);
        pageBean.getForm().clearErrors();
        // The flag is removed as it is read, so the reset notice shows only on the first index
        // after a successful reset request.
        if (removeSessionAttribute(boolean.class, AuthenticationSessionPropertyConstants.RESET_EMAIL_SENT)) {
            pageBean.getForm().showMessage(Hint.MODE.INFO, "$m{application.b2c.signin.resetsuccess}");
        } else {
            pageBean.getForm().clearMessage();
        }
    }
}
