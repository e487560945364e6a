// Stand-in for the platform's MessagingPeer entity: a messaging peer the hub exchanges messages with.
package com.solvovel.janus.b2c.shared.entities.installation;

import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.Version;
import com.tcdng.unify.core.system.entities.AbstractSequencedEntity;

/**
 * A messaging peer the hub exchanges messages with.
 */
@Table(name = "JNS_MESSAGINGPEER")
public class MessagingPeer extends AbstractSequencedEntity {

    @Version
    private long versionNo;

    @Column(name = "APP_ID", length = 64, nullable = true)
    private String appId;

    @Column(name = "SHORT_NAME", length = 64, nullable = true)
    private String shortName;

    @Column(name = "NAME_NM", length = 64, nullable = true)
    private String name;

    @Column(name = "DESCRIPTION", length = 128, nullable = true)
    private String description;

    @Column(name = "ENDPOINT_URL", length = 256, nullable = true)
    private String endpointUrl;

    @Column(name = "PEER_PASSWORD", length = 128, nullable = true)
    private String peerPassword;

    @Column(name = "LOCAL_TARGET")
    private boolean localTarget;

    @Column(name = "SYNCHED")
    private boolean synched;

    public long getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(long versionNo) {
        this.versionNo = versionNo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEndpointUrl() {
        return endpointUrl;
    }

    public void setEndpointUrl(String endpointUrl) {
        this.endpointUrl = endpointUrl;
    }

    public String getPeerPassword() {
        return peerPassword;
    }

    public void setPeerPassword(String peerPassword) {
        this.peerPassword = peerPassword;
    }

    public boolean isLocalTarget() {
        return localTarget;
    }

    public void setLocalTarget(boolean localTarget) {
        this.localTarget = localTarget;
    }

    public boolean isSynched() {
        return synched;
    }

    public void setSynched(boolean synched) {
        this.synched = synched;
    }
}
