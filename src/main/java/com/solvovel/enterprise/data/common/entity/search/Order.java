/*
 * Describes one sort step as a type string and a field name; the entity list requests carry these
 * in their order lists.
 */
package com.solvovel.enterprise.data.common.entity.search;

/**
 * Entity search order.
 * 
 */
public class Order {

    private String type;

    private String fieldName;

    /**
     * The arguments come type first, then field name.
     */
    public Order(String type, String fieldName) {
        this.type = type;
        this.fieldName = fieldName;
    }

    public Order() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }
}
