/*
 * Base controller for the front-office pages, bound to one UPL layout. Its actions map to named
 * results that forward to sign-in, welcome or workspace, open the studio window, or show the
 * profile popup. When the index page loads, it fills the shared page bean with the header image
 * and the current role. It also shows or hides the sign-out and studio buttons. The profile action
 * builds its form on first use and then fills it from the application service for the logged-in
 * user. Subclasses reach that service only through application().
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.business.B2CApplicationModuleService;
import com.solvovel.enterprise.b2c.application.business.B2CLogoutManager;
import com.solvovel.enterprise.b2c.application.data.BeanForm;
import com.solvovel.enterprise.b2c.common.web.controllers.AbstractB2CFlowCentralPageController;
import com.solvovel.enterprise.b2c.providers.LaunchStudioProvider;
import com.solvovel.enterprise.b2c.shared.constants.FormColumnsType;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.enterprise.data.janus.peer.UserProfileInfo;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.core.constant.LocaleType;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;
import com.tcdng.unify.web.constant.ReadOnly;
import com.tcdng.unify.web.constant.ResetOnWrite;
import com.tcdng.unify.web.constant.Secured;

import java.util.Optional;

@UplBinding("web/application/upl/fo/application.upl")
@ResultMappings({ @ResultMapping(name = "launchstudio", response = {
		"!openwindowresponse path:$s{/applicationstudio}" }),
		@ResultMapping(name = "forwardsignin", response = { "!forwardresponse path:$s{/fo/signin}" }),
		@ResultMapping(name = "forwardwelcome", response = { "!forwardresponse path:$x{application.web.home}" }),
		@ResultMapping(name = "forwardworkspace", response = { "!forwardresponse path:$s{/fo/workspace}" }),
        @ResultMapping(name = "showuserprofile", response = { "!showpopupresponse popup:$s{userProfilePopupPanel}" }) })
public abstract class AbstractApplicationPageController<T extends AbstractApplicationPageBean>
        extends AbstractB2CFlowCentralPageController<T> {

    // The form has two sections, each laid out in three columns. The first argument of each field
    // is its column index, 0 to 2, so the basic details use all three columns and the password
    // fields sit one per column.
    private static final FormDef USERPROFILE_FORM_DEF = FormDef.newBuilder(true)
            .newSection(FormColumnsType.TYPE_3, "$m{userprofile.basicdetails}")
            .addFormField(0, "photoFileId", "$m{userprofile.photo}",
                    "!ui-picture handler:$s{platform-picturehandler}",
                    "$m{userprofile.helptext.photo}", false)
            .addFormField(1, "accountName", "$m{userprofile.accountname}", "!ui-text",
                    "$m{userprofile.helptext.accountname}")
            .addFormField(1, "firstName", "$m{userprofile.firstname}", "!ui-text", "$m{userprofile.helptext.firstname}")
            .addFormField(1, "lastName", "$m{userprofile.lastname}", "!ui-text", "$m{userprofile.helptext.lastname}")
            .addFormField(1, "email", "$m{userprofile.email}", "!ui-text", "$m{userprofile.helptext.email}")
            .addFormField(2, "roleName", "$m{userprofile.role}", "!ui-text", "$m{userprofile.helptext.role}", false)
            .addFormField(2, "departmentName", "$m{userprofile.department}", "!ui-text", "$m{userprofile.helptext.department}", false)
            .addFormField(2, "branchName", "$m{userprofile.branch}", "!ui-text", "$m{userprofile.helptext.branch}", false)
            .newSection(FormColumnsType.TYPE_3, "$m{userprofile.changepassowrd}")
            .addFormField(0, "oldPassword", "$m{userprofile.oldpassword}", "!ui-password", "$m{userprofile.helptext.oldpassword}")
            .addFormField(1, "newPassword", "$m{userprofile.newpassword}", "!ui-password", "$m{userprofile.helptext.newpassword}")
            .addFormField(2, "confirmPassword", "$m{userprofile.confirmpassword}", "!ui-password", "$m{userprofile.helptext.confirmpassword}")
            .build();

    @Configurable
    private B2CApplicationModuleService applicationModuleService;

    @Configurable
    private B2CLogoutManager b2cLogoutManager;

    // Subclasses choose only the bean class and security. Read-only and reset-on-write are fixed
    // to FALSE for every page.
    public AbstractApplicationPageController(Class<T> pageBeanClass, Secured secured) {
        super(pageBeanClass, secured, ReadOnly.FALSE, ResetOnWrite.FALSE);
    }

    // Always true, so every page built on this controller claims the menu.
    public boolean isDeterminesMenu() throws UnifyException {
        return true;
    }

    @Action
    public String welcome() throws UnifyException {
        return "forwardwelcome";
    }

    @Action
    public String signIn() throws UnifyException {
        return "forwardsignin";
    }

    @Action
    public String launchStudio() throws UnifyException {
        return "launchstudio";
    }

    @Action
    public String switchRole() throws UnifyException {
        AbstractApplicationPageBean pageBean = getPageBean();
        // Only a role that the user holds, one of the roles offered in the select, is taken.
        if (getListItemByKey(LocaleType.SESSION, "bcuserrolelist", pageBean.getCurrentRole()) != null) {
            // If the role is not found, the token keeps its old role. The action still forwards to
            // the workspace either way.
            getUserToken().setRoleCode(pageBean.getCurrentRole());
        }
        return "forwardworkspace";
    }

    @Action
    public String profile() throws UnifyException {
        AbstractApplicationPageBean pageBean = getPageBean();
        // The form is built once per page bean and reused on later opens. Only its item is
        // replaced.
        if (pageBean.getProfileForm() == null) {
            pageBean.setProfileForm(new BeanForm(USERPROFILE_FORM_DEF, UserProfileInfo.class));
        }
        
        Optional<UserProfileInfo> optional = applicationModuleService.getUserProfileInfo(getUserLoginId());
        // When no profile exists for the login id, an empty UserProfileInfo is shown, so the form
        // never holds a null item.
        pageBean.getProfileForm().setItem(optional.isPresent() ? optional.get(): new UserProfileInfo());
        return "showuserprofile";
    }

    @Action
    public String signOut() throws UnifyException {
        // Logout runs first. If it throws, the long user session is not deleted and no forward
        // happens.
        b2cLogoutManager.logoutUser();
        deleteLongUserSession();
        return "forwardwelcome";
    }

    @Override
    protected void onIndexPage() throws UnifyException {
        super.onIndexPage();
        AbstractApplicationPageBean pageBean = getPageBean();
        // The setting is read again on every index page load, so a changed container setting shows
        // on the next visit.
        pageBean.setHeaderImage(getContainerSetting(String.class, "application.b2c.headerimage"));

        boolean loggedIn = isUserLoggedIn();
        // The sign-out button appears only for a logged-in user. The studio button appears only
        // when a LaunchStudioProvider component is configured.
        setPageWidgetVisible("signOutBtn", loggedIn);
        setPageWidgetVisible("launchStudioBtn", isComponent(LaunchStudioProvider.class));
        // When nobody is logged in, currentRole keeps whatever value the bean last held.
        if (loggedIn) {
            pageBean.setCurrentRole(getUserToken().getRoleCode());
        }
    }

    // Final, so subclasses cannot replace the service they are given.
    protected final B2CApplicationModuleService application() {
        return applicationModuleService;
    }

}
