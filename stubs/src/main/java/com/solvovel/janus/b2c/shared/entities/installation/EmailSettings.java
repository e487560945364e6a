// Stand-in for the platform's EmailSettings entity: settings the hub sends e-mail with.
package com.solvovel.janus.b2c.shared.entities.installation;

import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.Version;
import com.tcdng.unify.core.system.entities.AbstractSequencedEntity;

/**
 * Settings the hub sends e-mail with.
 */
@Table(name = "JNS_EMAILSETTINGS")
public class EmailSettings extends AbstractSequencedEntity {

    @Version
    private long versionNo;

    @Column(name = "SENDER_NAME", length = 64, nullable = true)
    private String senderName;

    @Column(name = "SENDER_EMAIL", length = 128, nullable = true)
    private String senderEmail;

    @Column(name = "MESSAGES_PER_MINUTE", nullable = true)
    private Integer messagesPerMinute;

    @Column(name = "SMTP_HOST_ADDRESS", length = 128, nullable = true)
    private String smtpHostAddress;

    @Column(name = "SMTP_HOST_PORT", nullable = true)
    private Integer smtpHostPort;

    @Column(name = "SMTP_USERNAME", length = 64, nullable = true)
    private String smtpUsername;

    @Column(name = "SMTP_PASSWORD", length = 128, nullable = true)
    private String smtpPassword;

    @Column(name = "SMTP_SECURITY_TYPE", length = 16, nullable = true)
    private String smtpSecurityType;

    @Column(name = "MAX_BATCH_SIZE", nullable = true)
    private Integer maxBatchSize;

    @Column(name = "MAX_RETRIES", nullable = true)
    private Integer maxRetries;

    @Column(name = "RETRIES_IN_MINUTES", nullable = true)
    private Integer retriesInMinutes;

    @Column(name = "ACTIVE")
    private boolean active;

    public long getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(long versionNo) {
        this.versionNo = versionNo;
    }

    @Override
    public String getDescription() {
        return senderName;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderEmail() {
        return senderEmail;
    }

    public void setSenderEmail(String senderEmail) {
        this.senderEmail = senderEmail;
    }

    public Integer getMessagesPerMinute() {
        return messagesPerMinute;
    }

    public void setMessagesPerMinute(Integer messagesPerMinute) {
        this.messagesPerMinute = messagesPerMinute;
    }

    public String getSmtpHostAddress() {
        return smtpHostAddress;
    }

    public void setSmtpHostAddress(String smtpHostAddress) {
        this.smtpHostAddress = smtpHostAddress;
    }

    public Integer getSmtpHostPort() {
        return smtpHostPort;
    }

    public void setSmtpHostPort(Integer smtpHostPort) {
        this.smtpHostPort = smtpHostPort;
    }

    public String getSmtpUsername() {
        return smtpUsername;
    }

    public void setSmtpUsername(String smtpUsername) {
        this.smtpUsername = smtpUsername;
    }

    public String getSmtpPassword() {
        return smtpPassword;
    }

    public void setSmtpPassword(String smtpPassword) {
        this.smtpPassword = smtpPassword;
    }

    public String getSmtpSecurityType() {
        return smtpSecurityType;
    }

    public void setSmtpSecurityType(String smtpSecurityType) {
        this.smtpSecurityType = smtpSecurityType;
    }

    public Integer getMaxBatchSize() {
        return maxBatchSize;
    }

    public void setMaxBatchSize(Integer maxBatchSize) {
        this.maxBatchSize = maxBatchSize;
    }

    public Integer getMaxRetries() {
        return maxRetries;
    }

    public void setMaxRetries(Integer maxRetries) {
        this.maxRetries = maxRetries;
    }

    public Integer getRetriesInMinutes() {
        return retriesInMinutes;
    }

    public void setRetriesInMinutes(Integer retriesInMinutes) {
        this.retriesInMinutes = retriesInMinutes;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
