/*
 * Entity request sent under ENTITY_FINDBYID_PROCESSOR, carrying a Long id. The id stays null until
 * setId is called, because no constructor takes it.
 */
package com.solvovel.enterprise.data.common.entity;

import com.solvovel.enterprise.data.common.constants.CommonProcessorNameConstants;

/**
 * Find entity by ID request.
 * 
 */
public class EntityFindByIdReq extends BaseEntityReq {

    private Long id;

    public EntityFindByIdReq() {
        super(CommonProcessorNameConstants.ENTITY_FINDBYID_PROCESSOR);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
