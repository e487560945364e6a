/*
 * Form data for a forgotten-password request, adding to BaseIdData a single field that accepts
 * either an account name or an e-mail address.
 */
package com.solvovel.enterprise.b2c.shared.data;

/**
 * Forgot password.
 *
 */
public class ForgotPassword extends BaseIdData {

    private String accountNameOrEmail;

    public String getAccountNameOrEmail() {
        return accountNameOrEmail;
    }

    public void setAccountNameOrEmail(String accountNameOrEmail) {
        this.accountNameOrEmail = accountNameOrEmail;
    }

}
