// Stand-in for the platform's MessagingPeerQuery: query on MessagingPeer records.
package com.solvovel.janus.b2c.shared.entities.installation;

import com.tcdng.unify.core.database.Query;

/**
 * Query for MessagingPeer records.
 */
public class MessagingPeerQuery extends Query<MessagingPeer> {

    public MessagingPeerQuery() {
        super(MessagingPeer.class);
    }

    public MessagingPeerQuery name(String name) {
        return (MessagingPeerQuery) addEquals("name", name);
    }
}
