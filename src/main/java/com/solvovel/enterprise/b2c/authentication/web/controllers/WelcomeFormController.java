/*
 * Serves the public welcome page at /fo/welcome. Indexing fills the page bean with header and
 * welcome images and titles from container settings. When a user is already logged in, it then
 * switches the result to the workspace document. Sign-in checks the integration hub through the
 * injected authentication service before forwarding, while welcome and sign-up navigate directly.
 */
package com.solvovel.enterprise.b2c.authentication.web.controllers;

import com.solvovel.enterprise.b2c.application.business.B2CAuthenticationModuleService;
import com.solvovel.enterprise.b2c.common.web.controllers.AbstractB2CFlowCentralPageController;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.core.constant.MimeType;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;
import com.tcdng.unify.web.constant.ReadOnly;
import com.tcdng.unify.web.constant.ResetOnWrite;
import com.tcdng.unify.web.constant.Secured;

@Component("/fo/welcome")
@UplBinding("web/authentication/upl/fo/welcomepage.upl")
@ResultMappings({ 
        @ResultMapping(name = "forwardsignin", response = { "!forwardresponse path:$s{/fo/signin}" }),
        @ResultMapping(name = "forwardsignup", response = { "!forwardresponse path:$s{/fo/signin}" }),
        @ResultMapping(name = "workspace", response = { "!loaddocumentresponse path:$s{/fo/workspace}" },
                type = MimeType.TEXT_HTML),
        @ResultMapping(name = "forwardwelcome", response = { "!forwardresponse path:$x{application.web.home}" }),
        @ResultMapping(name = "forwardconfig", response = { "!forwardresponse path:$s{/fo/error503}" }),
        })
public class WelcomeFormController extends AbstractB2CFlowCentralPageController<WelcomeFormPageBean> {
    
    // Injected by the container; in this class it is used only for the hub ping in signIn.
    @Configurable
    private B2CAuthenticationModuleService authModuleService;
    
    public WelcomeFormController() {
        // Secured.FALSE lets visitors who are not logged in open this page.
        super(WelcomeFormPageBean.class, Secured.FALSE, ReadOnly.FALSE, ResetOnWrite.FALSE);
    }

    @Action
    public String welcome() throws UnifyException {
        return "forwardwelcome";
    }
    
    @Action
    public String signIn() throws UnifyException {
        if (!authModuleService.pingIntegrationHub()) {
            return "forwardconfig";
        }
        
        return "forwardsignin";
    }

    @Action
    public String signUp() throws UnifyException {
        return "forwardsignup";
    }

    @Override
    protected void onIndexPage() throws UnifyException {
        super.onIndexPage();

        WelcomeFormPageBean pageBean = getPageBean();
        pageBean.setHeaderImage(
                getContainerSetting(String.class, "application.b2c.headerimage"));
        pageBean.setWelcomeImage(
                getContainerSetting(String.class, "application.b2c.welcomeimage"));
        pageBean.setWelcomeTitle(getContainerSetting(String.class,
                "application.b2c.welcome.welcometitle"));
        pageBean.setWelcomeSubTitle(getContainerSetting(String.class,
                "application.b2c.welcome.welcomesubtitle"));
        
        // Overrides the default response, so a returning logged-in user goes straight to the
        // workspace instead of the welcome page.
        if (isUserLoggedIn()) {
            setResultMapping("workspace");
        }
    }
}
