/*
 * Declares the forgot-password form: a single account-name-or-email text field that gets focus on
 * load and carries the onenter event, bound to a ForgotPassword item.
 */
package com.solvovel.enterprise.b2c.authentication.web.controllers;

import com.solvovel.enterprise.b2c.application.validation.MinMaxValidator;
import com.solvovel.enterprise.b2c.application.validation.PresentAccountNameEmailValidator;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractLandingFormPageBean;
import com.solvovel.enterprise.b2c.shared.data.ForgotPassword;
import com.solvovel.enterprise.b2c.shared.data.definition.LandingPageDef;

public class ForgotPasswordFormPageBean extends AbstractLandingFormPageBean {

    /**
     * Built once and shared by every instance. The field has two validations: a MinMaxValidator
     * with bounds 1 and 128, then the present-account-name-or-email validator.
     */
    private static final LandingPageDef FORGOT_PASSWORD_FORM_DEF = LandingPageDef.newBuilder()
            .title("$m{application.b2c.forgotpassword.title}")
            .subTitle("$m{application.b2c.forgotpassword.subtitle}")
            .addFormField("accountNameOrEmail", "$m{application.b2c.forgotpassword.email}", "!ui-text focus:true",
                    "$m{application.b2c.forgotpassword.helptext.accountnameoremail}", true, "onenter")
            .addValidation("accountNameOrEmail", new MinMaxValidator(1, 128))
            .addValidation("accountNameOrEmail", PresentAccountNameEmailValidator.INSTANCE)
            .build();

    public ForgotPasswordFormPageBean() {
        super(FORGOT_PASSWORD_FORM_DEF, ForgotPassword.class);
    }
}
