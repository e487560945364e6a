// Stand-in for the platform's messaging peer information: where and how a peer service is reached.
package com.solvovel.flowcentral.messaging.os.data;

/**
 * Messaging peer endpoint information.
 */
public class OSMessagingPeerInfo {

    private final String appId;

    private final String shortName;

    private final String name;

    private final String description;

    private final String endpointUrl;

    private final String peerPassword;

    private final boolean localTarget;

    public OSMessagingPeerInfo(String appId, String shortName, String name, String description, String endpointUrl,
            String peerPassword, boolean localTarget) {
        this.appId = appId;
        this.shortName = shortName;
        this.name = name;
        this.description = description;
        this.endpointUrl = endpointUrl;
        this.peerPassword = peerPassword;
        this.localTarget = localTarget;
    }

    public String getAppId() {
        return appId;
    }

    public String getShortName() {
        return shortName;
    }

    public String getEndpointUrl() {
        return endpointUrl;
    }

    public String getPeerPassword() {
        return peerPassword;
    }

    public boolean isLocalTarget() {
        return localTarget;
    }
}
