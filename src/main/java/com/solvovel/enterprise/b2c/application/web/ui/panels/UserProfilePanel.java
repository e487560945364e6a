/*
 * Dialog panel for the signed-in user's profile, whose value is a BeanForm wrapping a
 * UserProfileInfo. changePassword validates the form and checks the new password against the old
 * and confirmed ones. It then sends a change request for the current login ID to the hub and shows
 * the outcome as a form message. switchState applies a fixed field state on every state switch.
 */
package com.solvovel.enterprise.b2c.application.web.ui.panels;

import com.solvovel.enterprise.b2c.application.data.BeanForm;
import com.solvovel.enterprise.data.janus.peer.PeerChangePasswordReq;
import com.solvovel.enterprise.data.janus.peer.PeerChangePasswordResp;
import com.solvovel.enterprise.data.janus.peer.UserProfileInfo;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.ui.widget.data.Hint;

import java.util.Arrays;

/**
 * User profile panel.
 * 
 *
 */
@Component("bc-userprofilepanel")
@UplBinding("web/application/upl/fo/userprofilepanel.upl")
public class UserProfilePanel extends AbstractB2CDialogPanel {

    public UserProfilePanel() {

    }

    @Action
    public void changePassword() throws UnifyException {
        final BeanForm profileForm = getValue(BeanForm.class);
        final UserProfileInfo userProfileInfo = profileForm.getItem(UserProfileInfo.class);
        // The password comparisons run only after the form passes validation with the
        // UserProfileInfo context. Otherwise the method ends without a message of its own.
        if (profileForm.validate(getValidationContext(UserProfileInfo.class))) {
            if (userProfileInfo.getNewPassword().equals(userProfileInfo.getOldPassword())) {
                profileForm.showMessage(Hint.MODE.ERROR, "New password should be different from old password."); 
            } else if (!userProfileInfo.getNewPassword().equals(userProfileInfo.getConfirmPassword())) {
            	profileForm.showMessage(Hint.MODE.ERROR, "New password not the same as confirmed password.");
            } else {
            	PeerChangePasswordResp resp = platform().sendSynchronousMessageToHub(PeerChangePasswordResp.class, 
            			new PeerChangePasswordReq(getUserToken().getUserLoginId(), userProfileInfo.getNewPassword(), userProfileInfo.getOldPassword()));
            	// Success needs both the successful flag and a blank message. A successful
            	// response that still carries a message is reported as a failure.
            	if (resp.isSuccessful() && StringUtils.isBlank(resp.getMessage())) {
                	profileForm.showMessage(Hint.MODE.PASS, "Your password has been successfully changed.");
            	} else {
            		profileForm.showMessage(Hint.MODE.ERROR, "Password change failed.");
            	}
            }
        }
    }

	@Override
    public void switchState() throws UnifyException {
		super.switchState();
    	BeanForm profileForm = getValue(BeanForm.class);
    	// The same three flags are applied to all eight named fields on every state switch, after
    	// the superclass has switched its own state.
    	profileForm.setState(Arrays.asList("photoFileId", "accountName", "firstName", "lastName", "email", "roleName",
    			"departmentName", "branchName"), true, false, true);
    }
}
