/*
 * Drives the forgot-password page: indexing binds a fresh ForgotPassword item to the form, and
 * each action first pings the integration hub, returning "forwardconfig" when the ping fails. The
 * reset action validates the form and asks the authentication service to start a reset for the
 * entered account name or email. On success it sets a session flag and forwards to sign-in, whose
 * index step consumes the flag to show a notice.
 */
package com.solvovel.enterprise.b2c.authentication.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractLandingPageController;
import com.solvovel.enterprise.b2c.authentication.constants.AuthenticationSessionPropertyConstants;
import com.solvovel.enterprise.b2c.shared.data.ForgotPassword;
import com.solvovel.enterprise.b2c.shared.entities.master.User;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;

/**
 * Forgot password forms controller.
 * 
 *
 */
@Component("/fo/forgotpassword")
@UplBinding("web/authentication/upl/fo/forgotpasswordpage.upl")
@ResultMappings({
    @ResultMapping(name = "forwardsignin", response = { "!forwardresponse path:$s{/fo/signin}" }),
    @ResultMapping(name = "refreshform", response = { "!hidepopupresponse", "!refreshpanelresponse panels:$l{basePanel}" })
})
public class ForgotPasswordFormController extends AbstractLandingPageController<ForgotPasswordFormPageBean> {

    public ForgotPasswordFormController() {
        super(User.class, ForgotPasswordFormPageBean.class);
    }

    @Action
    public String signIn() throws UnifyException {
        // The same hub check guards all three actions, so no navigation happens while the hub is
        // unreachable.
        if (!authentication().pingIntegrationHub()) {
            return "forwardconfig";
        }
        
        return "forwardsignin";
    }
    
    @Action
    public String cancel() throws UnifyException {
        if (!authentication().pingIntegrationHub()) {
            return "forwardconfig";
        }
        
        return "forwardsignin";
    }
    
    @Action
    public String resetPassword() throws UnifyException {
        if (!authentication().pingIntegrationHub()) {
            return "forwardconfig";
        }
        
        // Runs the validations declared in the page bean; when they fail, control falls through to
        // "refreshform" so the field errors are redrawn.
        if (validate()) {
            ForgotPasswordFormPageBean pageBean = getPageBean();
            ForgotPassword forgotPassword = pageBean.getForm().getItem(ForgotPassword.class);
            if (authentication().initiatePasswordReset(forgotPassword.getAccountNameOrEmail())) {
                // The sign-in page removes this flag on its next index and shows the reset-success
                // message, so the notice appears once.
                setSessionAttribute(AuthenticationSessionPropertyConstants.RESET_EMAIL_SENT, true);
                return "forwardsignin";
            } else {
                // A failed reset keeps the user here with the error attached to the input field,
                // instead of navigating away.
                setError("accountNameOrEmail", "$m{application.b2c.forgotpassword.validation.resetfail}");
            }
        }

        return "refreshform";
    }
    
    @Override
    protected void onIndexPage() throws UnifyException {
        super.onIndexPage();

        ForgotPasswordFormPageBean pageBean = getPageBean();
        // A new empty item on each index clears any value typed on an earlier visit.
        pageBean.getForm().setItem(new ForgotPassword());
    }
}
