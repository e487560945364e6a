/*
 * Base for entity messaging requests: each subclass passes its fixed processor name to the
 * protected constructor, and every request carries the target entity name, which stays null until
 * set.
 */
package com.solvovel.enterprise.data.common.entity;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Base entity request.
 * 
 */
public abstract class BaseEntityReq extends BaseOSMessagingReq {

    private String entityName;

    protected BaseEntityReq(String processor) {
        super(processor);
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }
}
