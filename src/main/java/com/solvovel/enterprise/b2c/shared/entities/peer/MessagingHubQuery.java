/*
 * Fluent lookup criteria for MessagingHub: each method adds one condition and casts the base
 * result back to MessagingHubQuery so calls chain, as in new
 * MessagingHubQuery().name(n).synched(false).
 */
package com.solvovel.enterprise.b2c.shared.entities.peer;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Messaging hub query.
 * 
 * 
 *
 */
public class MessagingHubQuery extends BaseAuditEntityQuery<MessagingHub> {

    public MessagingHubQuery() {
        super(MessagingHub.class);
    }

    public MessagingHubQuery name(String name) {
        return (MessagingHubQuery) addEquals("name", name);
    }

    public MessagingHubQuery descriptionLike(String description) {
        return (MessagingHubQuery) addLike("description", description);
    }
    
    public MessagingHubQuery synched(boolean synched) {
        // Passing false matches hubs whose synched field is false, which MessagingHubPolicy sets
        // on every create and update.
        return (MessagingHubQuery) addEquals("synched", synched);
    }
}
