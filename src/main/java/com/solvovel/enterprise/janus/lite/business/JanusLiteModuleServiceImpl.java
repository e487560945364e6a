/*
 * Module service registered under the Janus lite service name. During module feature installation
 * it creates one self-messaging peer record and pushes that peer's details to the OS messaging
 * endpoints. Checking for an existing peer by name keeps repeated installations from adding
 * duplicates.
 */
package com.solvovel.enterprise.janus.lite.business;

import com.solvovel.enterprise.janus.lite.constants.JanusLiteModuleNameConstants;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingPeerInfo;
import com.solvovel.janus.b2c.shared.entities.installation.MessagingPeer;
import com.solvovel.janus.b2c.shared.entities.installation.MessagingPeerQuery;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.util.RandomUtils;

import java.util.Arrays;

/**
 * Janus lite module service implementation.
 * 
 */
@Transactional
@Component(JanusLiteModuleNameConstants.JANUS_LITE_MODULE_SERVICE)
public class JanusLiteModuleServiceImpl extends AbstractJanusLiteModuleService {

    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall) throws UnifyException {
        registerSelfMessagingPeer();
    }
    
    private void registerSelfMessagingPeer() throws UnifyException {
        // Runs only when no peer named selfMessaging exists; a count above zero skips both the
        // creation and the endpoint update.
        if (environment().countAll(new MessagingPeerQuery().name("selfMessaging")) == 0) {
            logDebug("Installing self-messaging peer...");
            // The app id and short name come from container settings, so the peer carries this
            // application's own OS identity.
            final String appId = getContainerSetting(String.class, "flowcentral.application.os.appid");
            final String shortName = getContainerSetting(String.class, "flowcentral.application.os.shortname");
            MessagingPeer peer = new MessagingPeer();
            peer.setAppId(appId);
            peer.setShortName(shortName);
            peer.setName("selfMessaging");
            peer.setDescription("Self Messaging");
            // Each creation generates a fresh 16-character alphanumeric password.
            peer.setPeerPassword(RandomUtils.generateRandomAlphanumeric(16));
            peer.setLocalTarget(true);
            peer.setSynched(true);
            environment().create(peer);
            
            // Sends the fields just stored, wrapped in a one-element list, so the messaging
            // layer's endpoint entry matches the new record.
            osmessaging()
            .updateOSMessagingEndpoints(Arrays.asList(
                    new OSMessagingPeerInfo(peer.getAppId(), peer.getShortName(), peer.getName(), peer.getDescription(),
                            peer.getEndpointUrl(), peer.getPeerPassword(), peer.isLocalTarget())));
        }
    }
}
