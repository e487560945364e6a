/*
 * Entity request sent under ENTITY_CREATE_PROCESSOR, carrying the item to create as an untyped
 * Object. The item stays null until setItem is called.
 */
package com.solvovel.enterprise.data.common.entity;

import com.solvovel.enterprise.data.common.constants.CommonProcessorNameConstants;

/**
 * Create entity request.
 * 
 */
public class EntityCreateReq extends BaseEntityReq {

    private Object item;

    public EntityCreateReq() {
        super(CommonProcessorNameConstants.ENTITY_CREATE_PROCESSOR);
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }
}
