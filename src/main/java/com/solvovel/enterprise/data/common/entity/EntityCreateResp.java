/*
 * Response carrying the id as a Long, so it can be null. Null is its value after the no-argument
 * constructor.
 */
package com.solvovel.enterprise.data.common.entity;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * Create entity Response.
 * 
 */
public class EntityCreateResp extends BaseOSMessagingResp {

    private Long id;

    public EntityCreateResp(Long id) {
        this.id = id;
    }

    public EntityCreateResp() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
    
}
