/*
 * Mutable bean for a sign-in form that holds one identifier, which may be an account name or an
 * email, the password, and a stay-signed-in flag that defaults to false.
 */
package com.solvovel.enterprise.b2c.shared.data;

/**
 * Sign in.
 *
 */
public class SignIn {

    private String accountNameOrEmail;

    private String password;

    private boolean staySignedIn;

    public String getAccountNameOrEmail() {
        return accountNameOrEmail;
    }

    public void setAccountNameOrEmail(String accountNameOrEmail) {
        this.accountNameOrEmail = accountNameOrEmail;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isStaySignedIn() {
        return staySignedIn;
    }

    public void setStaySignedIn(boolean staySignedIn) {
        this.staySignedIn = staySignedIn;
    }
}
