// Stand-in for the platform's notification module service: keeps the e-mail server configured from the current settings.
package com.solvovel.flowcentral.notification.business;

import com.solvovel.flowcentral.common.business.FlowCentralService;
import com.solvovel.flowcentral.notification.data.EmailSettingsInfo;
import com.tcdng.unify.core.UnifyException;

/**
 * Notification module service.
 */
public interface NotificationModuleService extends FlowCentralService {

    void updateEmailSettings(EmailSettingsInfo emailSettingsInfo) throws UnifyException;
}
