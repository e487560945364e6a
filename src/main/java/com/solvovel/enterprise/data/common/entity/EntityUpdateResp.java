/*
 * Response carrying an int count, shaped like EntityDeleteResp. The no-argument constructor leaves
 * the count at 0, which is the same value as an explicit count of zero.
 */
package com.solvovel.enterprise.data.common.entity;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * Update entity Response.
 * 
 */
public class EntityUpdateResp extends BaseOSMessagingResp {

    private int count;

    public EntityUpdateResp(int count) {
        this.count = count;
    }

    public EntityUpdateResp() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
