/*
 * Response carrying the found item as an untyped Object. It is null after the no-argument
 * constructor, and a reader must cast it to a concrete type before use.
 */
package com.solvovel.enterprise.data.common.entity;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * Find entity by ID response.
 * 
 */
public class EntityFindByIdResp extends BaseOSMessagingResp {

    private Object item;

    public EntityFindByIdResp(Object item) {
        this.item = item;
    }

    public EntityFindByIdResp() {
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }
    
}
