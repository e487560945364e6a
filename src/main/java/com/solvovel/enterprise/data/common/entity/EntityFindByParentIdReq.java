/*
 * Entity request sent under ENTITY_FINDBYPARENTID_PROCESSOR, carrying a parent field name and a
 * parent id as a pair. No constructor takes them, so both start null and are set only through
 * their setters.
 */
package com.solvovel.enterprise.data.common.entity;

import com.solvovel.enterprise.data.common.constants.CommonProcessorNameConstants;

/**
 * Find entity by parent ID request.
 * 
 */
public class EntityFindByParentIdReq extends BaseEntityReq {

    /**
     * Names a field, as a string, and is read together with parentId below.
     */
    private String parentFieldName;

    private Long parentId;

    public EntityFindByParentIdReq() {
        super(CommonProcessorNameConstants.ENTITY_FINDBYPARENTID_PROCESSOR);
    }

    public String getParentFieldName() {
        return parentFieldName;
    }

    public void setParentFieldName(String parentFieldName) {
        this.parentFieldName = parentFieldName;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }
}
