/*
 * Requests an update of the named entity, routed by the constructor to the entity update
 * processor; it carries a whole item as an untyped object, an item ID and a list of field-value
 * pairs.
 */
package com.solvovel.enterprise.data.common.entity;

import com.solvovel.enterprise.data.common.constants.CommonProcessorNameConstants;
import com.solvovel.enterprise.data.common.entity.update.UpdateItem;

import java.util.List;

/**
 * Update entity request.
 * 
 */
public class EntityUpdateReq extends BaseEntityReq {

    private Object item;

    private Long itemId;

    /**
     * Each UpdateItem pairs a field name with a value held as a string.
     */
    private List<UpdateItem> items;

    public EntityUpdateReq() {
        super(CommonProcessorNameConstants.ENTITY_UPDATE_PROCESSOR);
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public List<UpdateItem> getItems() {
        return items;
    }

    public void setItems(List<UpdateItem> items) {
        this.items = items;
    }
}
