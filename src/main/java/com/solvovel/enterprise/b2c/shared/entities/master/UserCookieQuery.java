/*
 * Builds criteria for UserCookie records by user, peer, cookie value and expiry, with each method
 * returning the query so filters chain.
 */
package com.solvovel.enterprise.b2c.shared.entities.master;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

import java.util.Date;

/**
 * Query class for {@link UserCookie}.
 *
 */
public class UserCookieQuery extends BaseAuditEntityQuery<UserCookie> {

    public UserCookieQuery() {
        super(UserCookie.class);
    }

    public UserCookieQuery userId(Long userId) {
        return (UserCookieQuery) addEquals("userId", userId);
    }

    public UserCookieQuery peer(String peer) {
        return (UserCookieQuery) addEquals("peer", peer);
    }

    /**
     * Matches cookies whose peer is null, the counterpart of peer(String), which matches a given
     * peer.
     */
    public UserCookieQuery isMaster() {
        return (UserCookieQuery) addIsNull("peer");
    }

    public UserCookieQuery cookieValue(String cookieValue) {
        return (UserCookieQuery) addEquals("cookieValue", cookieValue);
    }

    /**
     * Uses less-than-or-equal, so a cookie whose expiryDate equals now already counts as expired.
     */
    public UserCookieQuery isExpired(Date now) {
        return (UserCookieQuery) addLessThanEqual("expiryDate", now);
    }
}
