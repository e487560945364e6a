// Stand-in for the platform's EmailSettingsQuery: query on EmailSettings records.
package com.solvovel.janus.b2c.shared.entities.installation;

import com.tcdng.unify.core.database.Query;

/**
 * Query for EmailSettings records.
 */
public class EmailSettingsQuery extends Query<EmailSettings> {

    public EmailSettingsQuery() {
        super(EmailSettings.class);
    }

    public EmailSettingsQuery active(boolean active) {
        return (EmailSettingsQuery) addEquals("active", active);
    }
}
