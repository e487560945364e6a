/*
 * Response carrying an int count. Unlike the Long id in the create response, it cannot be null,
 * and the no-argument constructor leaves it at 0.
 */
package com.solvovel.enterprise.data.common.entity;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * Delete entity Response.
 * 
 */
public class EntityDeleteResp extends BaseOSMessagingResp {

    private int count;

    public EntityDeleteResp(int count) {
        this.count = count;
    }

    public EntityDeleteResp() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
    
}
