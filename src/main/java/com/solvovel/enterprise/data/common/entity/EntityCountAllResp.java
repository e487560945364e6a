/*
 * Response carrying one int count. After the no-argument constructor the count is 0, so an unset
 * count and a real count of zero look the same.
 */
package com.solvovel.enterprise.data.common.entity;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * Count all entities response.
 * 
 */
public class EntityCountAllResp extends BaseOSMessagingResp {

    private int count;

    public EntityCountAllResp(int count) {
        this.count = count;
    }

    public EntityCountAllResp() {

    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
    
}
