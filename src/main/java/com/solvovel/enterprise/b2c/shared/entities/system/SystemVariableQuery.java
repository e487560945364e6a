/*
 * Builds criteria for SystemVariable records; code adds an equality restriction on the code field
 * and returns this query so further calls chain.
 */
package com.solvovel.enterprise.b2c.shared.entities.system;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * System variable query.
 * 
 */
public class SystemVariableQuery extends BaseAuditEntityQuery<SystemVariable> {

    public SystemVariableQuery() {
        super(SystemVariable.class);
    }

    public SystemVariableQuery code(String code) {
        return (SystemVariableQuery) addEquals("code", code);
    }

}
