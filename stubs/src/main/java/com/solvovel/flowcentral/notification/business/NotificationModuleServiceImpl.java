// Stand-in for the platform's notification module service: configures Unify's e-mail server with the given SMTP settings.
package com.solvovel.flowcentral.notification.business;

import com.solvovel.flowcentral.common.business.AbstractFlowCentralService;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.solvovel.flowcentral.notification.data.EmailSettingsInfo;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.constant.NetworkSecurityType;
import com.tcdng.unify.core.notification.EmailServer;
import com.tcdng.unify.core.notification.EmailServerConfig;
import com.tcdng.unify.core.util.StringUtils;

/**
 * Notification module service implementation.
 */
@Transactional
@Component("notification-moduleservice")
public class NotificationModuleServiceImpl extends AbstractFlowCentralService implements NotificationModuleService {

    /** Name under which the e-mail server keeps these settings. */
    private static final String EMAIL_CONFIG = "notification-email";

    @Configurable("default-emailserver")
    private EmailServer emailServer;

    @Override
    public void updateEmailSettings(EmailSettingsInfo emailSettingsInfo) throws UnifyException {
        EmailServerConfig.Builder builder = EmailServerConfig.newBuilder()
                .hostAddress(emailSettingsInfo.getSmtpHostAddress()).hostPort(emailSettingsInfo.getSmtpHostPort())
                .username(emailSettingsInfo.getSmtpUsername()).password(emailSettingsInfo.getSmtpPassword());
        if (!StringUtils.isBlank(emailSettingsInfo.getSmtpSecurityType())) {
            builder.useSecurityType(NetworkSecurityType.fromName(emailSettingsInfo.getSmtpSecurityType()));
        }

        emailServer.configure(EMAIL_CONFIG, builder.build());
        logDebug("E-mail server configured for sender [{0}].", emailSettingsInfo.getSenderEmail());
    }

    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall) throws UnifyException {

    }
}
