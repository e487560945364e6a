/*
 * Describes a messaging hub in BC_MESSAGINGHUB, with name and short name each unique, an endpoint
 * URL, an optional peer password and three flags; the class-level @Policy annotation names a
 * policy bound to this entity. Unlike the master entities, description is a stored column of up to
 * 128 characters with its own setter rather than derived from the name.
 */
package com.solvovel.enterprise.b2c.shared.entities.peer;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.Policy;

/**
 * Application messaging hub.
 * 
 *
 */
@Policy("bcmessaginghubpolicy")
@Table(name = "BC_MESSAGINGHUB", uniqueConstraints = { @UniqueConstraint("name"), @UniqueConstraint("shortName") })
public class MessagingHub extends BaseAuditEntity {

    @Column(name = "HUB_NM", length = 64)
    private String name;

    @Column(name = "HUB_DESC", length = 128)
    private String description;

    // Unique short name of at most 16 characters, checked under its own constraint separately from
    // name.
    @Column(name = "SHORT_NM", length = 16)
    private String shortName;

    // Required endpoint address of up to 256 characters.
    @Column(name = "ENDPOINT_URL", length = 256)
    private String endpointUrl;

    // Optional, up to 128 characters; this class itself applies no hashing or encryption to it.
    @Column(name = "PEER_PASSWORD", length = 128, nullable = true)
    private String peerPassword;

    // Primitive flag, so it defaults to false and can never be null.
    @Column(name = "LOCAL_TARGET_FG")
    private boolean localTarget;

    // The policy resets this to false on every create and update.
    @Column(name = "SYNCHED_FG")
    private boolean synched;

    // Also a primitive that is false by default; the class only holds it and does not set it
    // itself.
    @Column(name = "VALIDATED_FG")
    private boolean validated;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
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

    public boolean isValidated() {
        return validated;
    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }

}
