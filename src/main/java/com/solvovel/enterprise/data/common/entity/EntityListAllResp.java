/*
 * Returns listed items as strings, plus an optional list of row colors; the one-argument
 * constructor sets only the items.
 */
package com.solvovel.enterprise.data.common.entity;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

import java.util.List;

/**
 * List all entities response.
 * 
 */
public class EntityListAllResp extends BaseOSMessagingResp {

    private List<String> itemList;

    /**
     * Set by neither constructor, so it stays null unless setRowColors is called.
     */
    private List<String> rowColors;

    public EntityListAllResp(List<String> itemList) {
        this.itemList = itemList;
    }

    public EntityListAllResp() {
    }

    public List<String> getItemList() {
        return itemList;
    }

    public void setItemList(List<String> itemList) {
        this.itemList = itemList;
    }

    public List<String> getRowColors() {
        return rowColors;
    }

    public void setRowColors(List<String> rowColors) {
        this.rowColors = rowColors;
    }
}
