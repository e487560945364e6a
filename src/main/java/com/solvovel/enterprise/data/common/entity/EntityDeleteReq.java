/*
 * Entity request sent under ENTITY_DELETE_PROCESSOR, carrying a Long id. There is no constructor
 * that takes the id, so it is null until setId is called.
 */
package com.solvovel.enterprise.data.common.entity;

import com.solvovel.enterprise.data.common.constants.CommonProcessorNameConstants;

/**
 * Delete entity request.
 * 
 */
public class EntityDeleteReq extends BaseEntityReq {

    private Long id;

    public EntityDeleteReq() {
        super(CommonProcessorNameConstants.ENTITY_DELETE_PROCESSOR);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
