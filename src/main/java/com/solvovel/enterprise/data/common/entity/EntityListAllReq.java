/*
 * Requests a listing of the named entity, routed by the constructor to the find-all processor.
 * Criteria groups, a view, a field selection, sort orders, an offset and a limit shape the
 * listing, and an optional table name can go with it, tested by isWithTableName.
 */
package com.solvovel.enterprise.data.common.entity;

import com.solvovel.enterprise.data.common.constants.CommonProcessorNameConstants;
import com.solvovel.enterprise.data.common.entity.search.Criteria;
import com.solvovel.enterprise.data.common.entity.search.Order;
import com.solvovel.enterprise.data.common.entity.search.Select;
import com.tcdng.unify.core.util.StringUtils;

import java.util.List;

/**
 * List all entities request.
 * 
 */
public class EntityListAllReq extends BaseEntityReq {

    private List<Criteria> criteriaList;

    private String view;

    private Select select;

    private List<Order> orderList;

    /**
     * Primitive ints, so offset and limit read 0 until set.
     */
    private int offset;

    private int limit;

    /**
     * Optional table name; it stays null unless set.
     */
    private String tableName;

    public EntityListAllReq() {
        super(CommonProcessorNameConstants.ENTITY_FINDALL_PROCESSOR);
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

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    /**
     * True only when tableName holds text that StringUtils.isBlank does not count as blank; for
     * example, a tableName of "CUSTOMER" gives true.
     */
    public boolean isWithTableName() {
        return !StringUtils.isBlank(tableName);
    }
}
