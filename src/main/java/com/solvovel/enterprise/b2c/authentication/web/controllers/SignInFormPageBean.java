/*
 * Holds the sign-in form definition, plus the title and subtitle texts that the controller loads
 * from container settings on each index.
 */
package com.solvovel.enterprise.b2c.authentication.web.controllers;

import com.solvovel.enterprise.b2c.application.validation.MinMaxValidator;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractLandingFormPageBean;
import com.solvovel.enterprise.b2c.shared.data.SignIn;
import com.solvovel.enterprise.b2c.shared.data.definition.LandingPageDef;

/**
 * Sign in page bean.
 * 
 *
 */
public class SignInFormPageBean extends AbstractLandingFormPageBean {

    /**
     * Shared static definition with three fields. Account name or email uses MinMaxValidator
     * bounds 1 and 128. Password uses bounds 6 and 32 and carries the onenter event. The
     * stay-signed-in checkbox has no validation.
     */
    private static final LandingPageDef SIGNIN_FORM_DEF = LandingPageDef.newBuilder().title("$m{application.b2c.signin.title}")
            .subTitle("$m{application.b2c.signin.subtitle}")
            .addFormField("accountNameOrEmail", "$m{application.b2c.signin.email}",
                    "!ui-text focus:true", "$m{application.b2c.signin.helptext.accountnameoremail}")
            .addFormField("password", "$m{application.b2c.signin.password}", "!ui-password",
                    "$m{application.b2c.signin.helptext.password}", true, "onenter")
            .addFormField("staySignedIn", "$m{application.b2c.signin.staysignedin}", "!ui-checkbox",
                    "$m{application.b2c.signin.helptext.staysignedin}")
            .addValidation("accountNameOrEmail", new MinMaxValidator(1, 128))
            .addValidation("password", new MinMaxValidator(6, 32)).build();

    /**
     * Set by the controller on each page index from the application.b2c.signin.signintitle
     * container setting.
     */
    private String signTitle;

    /**
     * Set alongside the title, from the application.b2c.signin.signinsubtitle container setting.
     */
    private String signSubTitle;

    public SignInFormPageBean() {
        super(SIGNIN_FORM_DEF, SignIn.class);
    }

    public String getSignTitle() {
        return signTitle;
    }

    public void setSignTitle(String signTitle) {
        this.signTitle = signTitle;
    }

    public String getSignSubTitle() {
        return signSubTitle;
    }

    public void setSignSubTitle(String signSubTitle) {
        this.signSubTitle = signSubTitle;
    }

}
