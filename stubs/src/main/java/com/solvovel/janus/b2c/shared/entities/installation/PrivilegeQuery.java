// Stand-in for the platform's PrivilegeQuery: query on Privilege records.
package com.solvovel.janus.b2c.shared.entities.installation;

import com.tcdng.unify.core.database.Query;

/**
 * Query for Privilege records.
 */
public class PrivilegeQuery extends Query<Privilege> {

    public PrivilegeQuery() {
        super(Privilege.class);
    }

    public PrivilegeQuery serviceId(String serviceId) {
        return (PrivilegeQuery) addEquals("serviceId", serviceId);
    }

    public PrivilegeQuery category(String category) {
        return (PrivilegeQuery) addEquals("category", category);
    }

    public PrivilegeQuery privilegeCode(String privilegeCode) {
        return (PrivilegeQuery) addEquals("privilegeCode", privilegeCode);
    }
}
