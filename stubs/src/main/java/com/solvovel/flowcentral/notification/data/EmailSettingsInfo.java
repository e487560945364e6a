// Stand-in for the platform's email settings info: the sender and SMTP settings used to send notification e-mails.
package com.solvovel.flowcentral.notification.data;

/**
 * Email settings information.
 */
public class EmailSettingsInfo {

    private final String senderEmail;

    private final String smtpHostAddress;

    private final String smtpUsername;

    private final String smtpPassword;

    private final String smtpSecurityType;

    private final int smtpHostPort;

    public EmailSettingsInfo(String senderName, String senderEmail, int messagesPerMinute, String smtpHostAddress,
            String smtpUsername, String smtpPassword, String smtpSecurityType, int smtpHostPort, int maxBatchSize,
            int maxRetries, int retriesInMinutes) {
        this.senderEmail = senderEmail;
        this.smtpHostAddress = smtpHostAddress;
        this.smtpUsername = smtpUsername;
        this.smtpPassword = smtpPassword;
        this.smtpSecurityType = smtpSecurityType;
        this.smtpHostPort = smtpHostPort;
    }

    public String getSenderEmail() {
        return senderEmail;
    }

    public String getSmtpHostAddress() {
        return smtpHostAddress;
    }

    public String getSmtpUsername() {
        return smtpUsername;
    }

    public String getSmtpPassword() {
        return smtpPassword;
    }

    public String getSmtpSecurityType() {
        return smtpSecurityType;
    }

    public int getSmtpHostPort() {
        return smtpHostPort;
    }

}
