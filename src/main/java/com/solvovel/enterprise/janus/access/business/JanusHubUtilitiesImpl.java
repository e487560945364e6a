/*
 * Keeps the messaging hub's peer endpoints and email settings in step with stored records, and
 * looks up peer short names. A fast periodic housekeep runs two jobs, each gated by its own
 * boolean system variable, which works as a one-shot flag. The peer job reads every MessagingPeer
 * record and builds endpoint info for each one. When a peer is unsynched, or when there are no
 * peers at all, it pushes that list to OS messaging, marks every peer synched and asks each peer
 * to restart registration. The email job pushes the active EmailSettings record to the
 * notification service. Each flag is cleared in a finally block, so a job runs once each time its
 * flag is set, whether it succeeds or fails.
 */
package com.solvovel.enterprise.janus.access.business;

import com.solvovel.enterprise.backoffice.access.business.AbstractBackOfficeMessagingModuleService;
import com.solvovel.enterprise.backoffice.access.hub.business.BackOfficeHubUtilities;
import com.solvovel.enterprise.data.common.registration.RestartRegistrationReq;
import com.solvovel.enterprise.janus.access.constants.JanusAccessModuleNameConstants;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingPeerInfo;
import com.solvovel.flowcentral.notification.data.EmailSettingsInfo;
import com.solvovel.janus.b2c.shared.entities.installation.EmailSettings;
import com.solvovel.janus.b2c.shared.entities.installation.EmailSettingsQuery;
import com.solvovel.janus.b2c.shared.entities.installation.MessagingPeer;
import com.solvovel.janus.b2c.shared.entities.installation.MessagingPeerQuery;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Periodic;
import com.tcdng.unify.core.annotation.PeriodicType;
import com.tcdng.unify.core.annotation.Synchronized;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.criterion.Update;
import com.tcdng.unify.core.task.TaskMonitor;
import com.tcdng.unify.core.util.DataUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Default implementation of {@link BackOfficeHubUtilities}.
 *
 */
@Transactional
@Component(JanusAccessModuleNameConstants.JANUS_HUB_UTILITIES_SERVICE)
public class JanusHubUtilitiesImpl extends AbstractBackOfficeMessagingModuleService implements BackOfficeHubUtilities {

    /**
     * Resolves a service id to its peer endpoint short name through OS messaging.
     */
    @Override
    public String getServiceShortName(String serviceId) throws UnifyException {
        Optional<String> optional = this.osmessaging().getPeerEndpointShortName(serviceId);
        // An empty Optional becomes null, so a caller gets null for an id that has no endpoint
        // short name.
        return optional.isPresent() ? optional.get() : null;
    }

    /**
     * Runs on the fast periodic schedule, under the lock named by the Synchronized annotation.
     */
    @Periodic(PeriodicType.FAST)
    @Synchronized("janus::housekeep")
    public void housekeep(TaskMonitor taskMonitor) throws UnifyException {
        // Messaging peer housekeep
        if (platform().getSystemVariable(boolean.class, "janus-messagingpeerhousekeep")) {
            try {
                // Collects endpoint info for every stored peer, so the whole endpoint set can be
                // replaced in one call.
                List<OSMessagingPeerInfo> messagingPeerInfoList = new ArrayList<OSMessagingPeerInfo>();
                // Becomes true if at least one peer is unsynched.
                boolean synch = false;
                for (MessagingPeer messagingPeer : environment()
                        .findAll(new MessagingPeerQuery().ignoreEmptyCriteria(true))) {
                    OSMessagingPeerInfo messagingPeerInfo = new OSMessagingPeerInfo(messagingPeer.getAppId(),
                            messagingPeer.getShortName(), messagingPeer.getName(), messagingPeer.getDescription(),
                            messagingPeer.getEndpointUrl(), messagingPeer.getPeerPassword(),
                            messagingPeer.isLocalTarget());
                    // For example, with three peers of which one is unsynched, synch ends up true
                    // and the whole list is pushed.
                    synch |= !messagingPeer.isSynched();
                    messagingPeerInfoList.add(messagingPeerInfo);
                }

                // An empty list also triggers the push, so deleting every peer clears the
                // messaging endpoints instead of leaving stale ones.
                if (synch || messagingPeerInfoList.isEmpty()) {
                    this.osmessaging().updateOSMessagingEndpoints(messagingPeerInfoList);
                    // Marks every peer synched after the push, so a later run skips the push
                    // unless some peer becomes unsynched again.
                    this.environment().updateAll(new MessagingPeerQuery().ignoreEmptyCriteria(true),
                            new Update().add("synched", true));

                    for (OSMessagingPeerInfo messagingPeerInfo : messagingPeerInfoList) {
                        // Asks each listed peer asynchronously to restart registration against the
                        // updated endpoints.
                        platform().sendAsynchronousMessage(messagingPeerInfo.getAppId(), new RestartRegistrationReq());
                    }
                }
            } finally {
                // Clears the flag even when the job throws, so a failure is not retried until the
                // flag is set again.
                platform().setSystemVariable("janus-messagingpeerhousekeep", false);
            }
        }

        // Email settings housekeep
        if (platform().getSystemVariable(boolean.class, "janus-emailsettingshousekeep")) {
            try {
                // Takes the active email settings record; when there is none, nothing is pushed,
                // but the flag is still cleared.
                EmailSettings emailSettings = environment().find(new EmailSettingsQuery().active(true));
                if (emailSettings != null) {
                    // Converts the numeric entity fields to int with DataUtils before building the
                    // settings info.
                    EmailSettingsInfo emailSettingsInfo = new EmailSettingsInfo(emailSettings.getSenderName(),
                            emailSettings.getSenderEmail(),
                            DataUtils.convert(int.class, emailSettings.getMessagesPerMinute()),
                            emailSettings.getSmtpHostAddress(), emailSettings.getSmtpUsername(),
                            emailSettings.getSmtpPassword(), emailSettings.getSmtpSecurityType(),
                            DataUtils.convert(int.class, emailSettings.getSmtpHostPort()),
                            DataUtils.convert(int.class, emailSettings.getMaxBatchSize()),
                            DataUtils.convert(int.class, emailSettings.getMaxRetries()),
                            DataUtils.convert(int.class, emailSettings.getRetriesInMinutes()));
                    // Hands the rebuilt settings to the notification service.
                    notification().updateEmailSettings(emailSettingsInfo);
                }
            } finally {
                platform().setSystemVariable("janus-emailsettingshousekeep", false);
            }
        }
    }

    /**
     * Installation adds no module features for the hub utilities.
     */
    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall) throws UnifyException {

    }

}
