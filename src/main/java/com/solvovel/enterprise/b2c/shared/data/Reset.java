/*
 * Mutable bean carrying the four values of a password reset request: account name, email, new
 * password and its confirmation. All four are read and written through plain getters and setters,
 * and the class itself never compares the two passwords.
 */
package com.solvovel.enterprise.b2c.shared.data;

/**
 * Password reset.
 *
 */
public class Reset {

    private String accountName;

    private String email;

    private String newPassword;

    private String confirmPassword;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
