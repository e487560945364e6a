// Stand-in for the platform's email settings info: the sender and SMTP settings used to send notification e-mails.
package com.solvovel.flowcentral.notification.data;

/**
 * Email settings information.
 */
public class EmailSettingsInfo {

    private final String senderName;

    private final String senderEmail;

    private final int messagesPerMinute;

    private final String smtpHostAddress;

    private final String smtpUsername;

    private final String smtpPassword;

    private final String smtpSecurityType;

    private final int smtpHostPort;

    private final int maxBatchSize;

    private final int maxRetries;

    private final int retriesInMinutes;

    public EmailSettingsInfo(String senderName, String senderEmail, int messagesPerMinute, String smtpHostAddress,
            String smtpUsername, String smtpPassword, String smtpSecurityType, int smtpHostPort, int maxBatchSize,
            int maxRetries, int retriesInMinutes) {
        this.senderName = senderName;
        this.senderEmail = senderEmail;
        this.messagesPerMinute = messagesPerMinute;
        this.smtpHostAddress = smtpHostAddress;
        this.smtpUsername = smtpUsername;
        this.smtpPassword = smtpPassword;
        this.smtpSecurityType = smtpSecurityType;
        this.smtpHostPort = smtpHostPort;
        this.maxBatchSize = maxBatchSize;
        this.maxRetries = maxRetries;
        this.retriesInMinutes = retriesInMinutes;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderEmail() {
        return senderEmail;
    }

    public int getMessagesPerMinute() {
        return messagesPerMinute;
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

    public int getMaxBatchSize() {
        return maxBatchSize;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public int getRetriesInMinutes() {
        return retriesInMinutes;
    }
}
