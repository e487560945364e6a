/*
 * Declares the password reset form, bound to a Reset item, with fields for account name, email,
 * new password and confirm password; the last field carries the onenter event.
 */
package com.solvovel.enterprise.b2c.authentication.web.controllers;

import com.solvovel.enterprise.b2c.application.validation.EmailValidator;
import com.solvovel.enterprise.b2c.application.validation.MinMaxValidator;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractLandingFormPageBean;
import com.solvovel.enterprise.b2c.shared.data.Reset;
import com.solvovel.enterprise.b2c.shared.data.definition.LandingPageDef;

public class ResetFormPageBean extends AbstractLandingFormPageBean {

    /**
     * Built once per class. Account name uses MinMaxValidator bounds 1 and 32, and email uses
     * bounds 1 and 128 plus the email validator. Both passwords use bounds 6 and 32. No declared
     * validation compares the two passwords; the controller passes both of them to the
     * authentication service.
     */
    private static final LandingPageDef RESET_FORM_DEF = LandingPageDef.newBuilder()
            .title("$m{application.b2c.reset.title}")
            .subTitle("$m{application.b2c.reset.subtitle}")
            .addFormField("accountName", "$m{application.b2c.reset.accountname}", "!ui-text",
                    "$m{application.b2c.reset.helptext.accountname}")
            .addFormField("email", "$m{application.b2c.reset.email}", "!ui-text",
                    "$m{application.b2c.reset.helptext.email}")
            .addFormField("newPassword", "$m{application.b2c.reset.newpassword}", "!ui-password",
                    "$m{application.b2c.reset.helptext.newpassword}")
            .addFormField("confirmPassword", "$m{application.b2c.reset.confirmpassword}", "!ui-password",
                    "$m{application.b2c.reset.helptext.confirmpassword}", true, "onenter")
            .addValidation("accountName", new MinMaxValidator(1, 32))
            .addValidation("email", new MinMaxValidator(1, 128))
            .addValidation("email", EmailValidator.INSTANCE)
            .addValidation("newPassword", new MinMaxValidator(6, 32))
            .addValidation("confirmPassword", new MinMaxValidator(6, 32))
            .build();

    public ResetFormPageBean() {
        super(RESET_FORM_DEF, Reset.class);
    }
}
