/*
 * Builds queries over registered applications; each method adds one criterion and casts the result
 * back to this type so calls chain, as in serviceId(id).name(n).
 */
package com.solvovel.enterprise.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

import java.util.Collection;

/**
 * Query for retrieving registered applications.
 * 
 */
public class RegisteredApplicationQuery extends BaseAuditEntityQuery<RegisteredApplication> {

    public RegisteredApplicationQuery() {
        super(RegisteredApplication.class);
    }

    public RegisteredApplicationQuery serviceId(String serviceId) {
        return (RegisteredApplicationQuery) addEquals("serviceId", serviceId);
    }

    public RegisteredApplicationQuery name(String name) {
        return (RegisteredApplicationQuery) addEquals("name", name);
    }

    /**
     * Adds a not-amongst criterion, keeping only applications whose name is outside the given
     * collection.
     */
    public RegisteredApplicationQuery nameNotIn(Collection<String> names) {
        return (RegisteredApplicationQuery) addNotAmongst("name", names);
    }
}
