/*
 * Builds queries over audited RegisteredService records that require serviceId to equal, or to
 * differ from, a given value; each call returns the query so restrictions chain.
 */
package com.solvovel.enterprise.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Query for retrieving registered services.
 * 
 */
public class RegisteredServiceQuery extends BaseAuditEntityQuery<RegisteredService> {

    public RegisteredServiceQuery() {
        super(RegisteredService.class);
    }

    public RegisteredServiceQuery serviceId(String serviceId) {
        // Cast back to this type so a chained call can still reach these methods.
        return (RegisteredServiceQuery) addEquals("serviceId", serviceId);
    }

    public RegisteredServiceQuery serviceIdNot(String serviceId) {
        return (RegisteredServiceQuery) addNotEquals("serviceId", serviceId);
    }
}
