/*
 * Request to synchronize a privilege group: a category, a group code, caption and description, and
 * the list of item privileges under it. Both constructors bind it to the privilege sync processor
 * name, so routing does not depend on which one is used.
 */
package com.solvovel.enterprise.data.janus.privilege;

import com.solvovel.enterprise.data.janus.constants.JanusProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

import java.util.List;

/**
 * Privilege synchronization request.
 * 
 */
public class PrivilegeSyncReq extends BaseOSMessagingReq {

    private String category;

    private String code;

    private String caption;

    private String description;

    /**
     * Each ItemPrivilege has its own parentCode, and nothing here checks that it equals this
     * request's code. The list is kept as the given reference and is null when not set.
     */
    private List<ItemPrivilege> items;

    public PrivilegeSyncReq(String category, String code, String caption, String description,
            List<ItemPrivilege> items) {
        super(JanusProcessorNameConstants.PRIVILEGE_SYNC_PROCESSOR);
        this.category = category;
        this.code = code;
        this.caption = caption;
        this.description = description;
        this.items = items;
    }

    public PrivilegeSyncReq() {
        super(JanusProcessorNameConstants.PRIVILEGE_SYNC_PROCESSOR);
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ItemPrivilege> getItems() {
        return items;
    }

    public void setItems(List<ItemPrivilege> items) {
        this.items = items;
    }
}
