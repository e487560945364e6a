/*
 * Stores a user's long session cookie in BC_USERCOOKIE with its value, an optional peer name and
 * an expiry time in UTC. The table indexes cookieValue for lookup but sets no unique constraint,
 * so nothing here prevents two rows with the same value.
 */
package com.solvovel.enterprise.b2c.shared.entities.master;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.ColumnType;
import com.tcdng.unify.common.annotation.Index;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

import java.util.Date;

/**
 * Long session cookie of a user. A null peer means the cookie belongs to the master.
 * 
 */
@Table(name = "BC_USERCOOKIE", indexes = @Index("cookieValue"))
public class UserCookie extends BaseAuditEntity {

    /**
     * Required owner of the cookie.
     */
    @ForeignKey(User.class)
    private Long userId;

    /**
     * Up to 64 characters and may be null.
     */
    @Column(name = "PEER", length = 64, nullable = true)
    private String peer;

    @Column(name = "COOKIE_VALUE", length = 128)
    private String cookieValue;

    /**
     * Required expiry, stored as UTC; nothing in this class compares it with the current time.
     */
    @Column(type = ColumnType.TIMESTAMP_UTC)
    private Date expiryDate;

    public String getDescription() {
        return cookieValue;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getPeer() {
        return peer;
    }

    public void setPeer(String peer) {
        this.peer = peer;
    }

    public String getCookieValue() {
        return cookieValue;
    }

    public void setCookieValue(String cookieValue) {
        this.cookieValue = cookieValue;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

}
