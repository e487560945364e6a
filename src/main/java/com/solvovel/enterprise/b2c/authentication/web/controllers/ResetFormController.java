/*
 * Drives the password reset page at /fo/resetpassword. Opening or indexing the page rebuilds a
 * Reset item whose account name and email come from session attributes. Those attributes are
 * refreshed first from the user found by an itemId request parameter, when that lookup returns a
 * user. The reset action validates, passes all four values to the authentication service, and
 * forwards to sign-in when the returned error text is blank; otherwise the text is attached to
 * both password fields and the form refreshes.
 */
package com.solvovel.enterprise.b2c.authentication.web.controllers;

import com.solvovel.enterprise.b2c.application.data.BeanForm;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractLandingPageController;
import com.solvovel.enterprise.b2c.authentication.constants.AuthenticationSessionPropertyConstants;
import com.solvovel.enterprise.b2c.shared.data.Reset;
import com.solvovel.enterprise.data.janus.peer.UserDetails;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;

/**
 * Reset forms controller.
 * 
 *
 */
@Component("/fo/resetpassword")
@UplBinding("web/authentication/upl/fo/resetpasswordpage.upl")
@ResultMappings({
    @ResultMapping(name = "forwardsignin", response = { "!forwardresponse path:$s{/fo/signin}" }),
    @ResultMapping(name = "refreshform", response = { "!hidepopupresponse", "!refreshpanelresponse panels:$l{basePanel}" })
})
public class ResetFormController extends AbstractLandingPageController<ResetFormPageBean> {

    public ResetFormController() {
        super(ResetFormPageBean.class);
    }

    @Action
    public String signIn() throws UnifyException {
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
        
        ResetFormPageBean pageBean = getPageBean();
        if (validate()) {
            Reset reset = pageBean.getForm().getItem(Reset.class);
            String errorMsg = authentication().resetUserPassword(reset.getAccountName(), reset.getEmail(),
                    reset.getNewPassword(), reset.getConfirmPassword());
            // A blank result means success; any other text is the error to show to the user.
            if (StringUtils.isBlank(errorMsg)) {
                return "forwardsignin";
            } else {
                // The same message goes on both password fields, since either one may need
                // correcting.
                setError("newPassword", errorMsg);
                setError("confirmPassword", errorMsg);
            }
        }

        return "refreshform";
    }

    // Both the open and index routes rebuild the form, so stale input and old errors do not carry
    // over.
    @Override
    protected void onOpenPage() throws UnifyException {
        super.onOpenPage();
        onReset();
    }

    @Override
    protected void onIndexPage() throws UnifyException {
        super.onIndexPage();
        onReset();
    }

    private void onReset() throws UnifyException {
        ResetFormPageBean pageBean = getPageBean();
        Reset reset = new Reset();

        // With no itemId the lookup is skipped, and the form falls back to whatever the session
        // already holds.
        final String id = getHttpRequestParameter(String.class, "itemId");
        UserDetails user = id != null ? authentication().getUserDetails(id) : null;
        // An id that finds no user leaves the session values as they were.
        if (user != null) {
            setSessionAttribute(AuthenticationSessionPropertyConstants.SIGNIN_ACCOUNTNAME, user.getAccountName());
            setSessionAttribute(AuthenticationSessionPropertyConstants.SIGNIN_EMAIL, user.getEmail());
        }
        
        // Reading back from the session after the possible update means both paths fill the form
        // the same way.
        reset.setAccountName(getSessionAttribute(String.class, AuthenticationSessionPropertyConstants.SIGNIN_ACCOUNTNAME));
        reset.setEmail(getSessionAttribute(String.class, AuthenticationSessionPropertyConstants.SIGNIN_EMAIL));
        
        BeanForm form = pageBean.getForm();
        form.setItem(reset);
        form.clearErrors();
        form.setState("accountName", true, false, true);
        form.setState("email", true, false, true);
    }

}
