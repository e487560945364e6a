/*
 * Requests a count of the entity named in the base class, routed by the constructor to the entity
 * count-all processor; an optional list of criteria groups and a view name travel with it.
 */
package com.solvovel.enterprise.data.common.entity;

import com.solvovel.enterprise.data.common.constants.CommonProcessorNameConstants;
import com.solvovel.enterprise.data.common.entity.search.Criteria;

import java.util.List;

/**
 * Count all entities request.
 * 
 */
public class EntityCountAllReq extends BaseEntityReq {

    private List<Criteria> criteriaList;

    private String view;

    public EntityCountAllReq() {
        super(CommonProcessorNameConstants.ENTITY_COUNTALL_PROCESSOR);
    }

    public List<Criteria> getCriteriaList() {
        return criteriaList;
    }

    public void setCriteriaList(List<Criteria> criteriaList) {
        this.criteriaList = criteriaList;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }
}
