/*
 * Pairs a field name with a sort direction for a table's ordering; the constructor that takes only
 * the field name sorts ascending.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import com.tcdng.unify.core.constant.OrderType;

public class TableOrderDef {

    private OrderType type;

    private String fieldName;

    public TableOrderDef(OrderType type, String fieldName) {
        this.type = type;
        this.fieldName = fieldName;
    }

    public TableOrderDef(String fieldName) {
        this.type = OrderType.ASCENDING;
        this.fieldName = fieldName;
    }

    public OrderType getType() {
        return type;
    }

    public String getFieldName() {
        return fieldName;
    }
}
