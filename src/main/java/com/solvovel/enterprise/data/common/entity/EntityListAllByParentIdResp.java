/*
 * Returns the listed items as strings, one entry per item, set through the constructor or the
 * setter; the no-argument constructor leaves the list null.
 */
package com.solvovel.enterprise.data.common.entity;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

import java.util.List;

/**
 * List all entities by parent ID response.
 * 
 */
public class EntityListAllByParentIdResp extends BaseOSMessagingResp {

    private List<String> itemList;

    /**
     * Stores the given list as it is.
     */
    public EntityListAllByParentIdResp(List<String> itemList) {
        this.itemList = itemList;
    }

    public EntityListAllByParentIdResp() {
    }

    public List<String> getItemList() {
        return itemList;
    }

    public void setItemList(List<String> itemList) {
        this.itemList = itemList;
    }
}
