/*
 * Requests a listing of entities tied to one parent, routed by the constructor to the
 * find-all-by-parent-ID processor. The parent is given as a field name plus an ID, and criteria
 * groups, a view, a field selection, sort orders, an offset and a limit refine the listing.
 */
package com.solvovel.enterprise.data.common.entity;

import com.solvovel.enterprise.data.common.constants.CommonProcessorNameConstants;
import com.solvovel.enterprise.data.common.entity.search.Criteria;
import com.solvovel.enterprise.data.common.entity.search.Order;
import com.solvovel.enterprise.data.common.entity.search.Select;

import java.util.List;

/**
 * List all entities by parent ID request.
 * 
 */
public class EntityListAllByParentIdReq extends BaseEntityReq {

    private String parentFieldName;

    /**
     * A boxed Long, so it can be null, unlike offset and limit.
     */
    private Long parentId;

    private List<Criteria> criteriaList;

    private String view;

    /**
     * Select holds the list of field names to return.
     */
    private Select select;

    /**
     * Each Order pairs a sort type with a field name.
     */
    private List<Order> orderList;

    /**
     * A primitive int, so offset and limit read 0 when never set.
     */
    private int offset;

    private int limit;

    public EntityListAllByParentIdReq() {
        super(CommonProcessorNameConstants.ENTITY_FINDALLBYPARENTID_PROCESSOR);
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

    public Select getSelect() {
        return select;
    }

    public void setSelect(Select select) {
        this.select = select;
    }

    public List<Order> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<Order> orderList) {
        this.orderList = orderList;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
