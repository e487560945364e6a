/*
 * Response carrying one untyped Object item, shaped like EntityFindByIdResp. It is null after the
 * no-argument constructor, and a reader must cast it before use.
 */
package com.solvovel.enterprise.data.common.entity;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * Find entity by parent ID response.
 * 
 */
public class EntityFindByParentIdResp extends BaseOSMessagingResp {

    private Object item;

    public EntityFindByParentIdResp(Object item) {
        this.item = item;
    }

    public EntityFindByParentIdResp() {
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }
    
}
