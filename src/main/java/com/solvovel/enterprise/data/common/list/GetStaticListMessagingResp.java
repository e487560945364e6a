/*
 * Returns a static list to a messaging caller as ListItem code-label pairs, set through the
 * constructor or the setter; the empty constructor leaves the list null.
 */
package com.solvovel.enterprise.data.common.list;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

import java.util.List;

/**
 * Static list messaging response.
 * 
 */
public class GetStaticListMessagingResp extends BaseOSMessagingResp {

    private List<ListItem> items;

    public GetStaticListMessagingResp(List<ListItem> items) {
        this.items = items;
    }

    public GetStaticListMessagingResp() {
    }

    public List<ListItem> getItems() {
        return items;
    }

    public void setItems(List<ListItem> items) {
        this.items = items;
    }
}
