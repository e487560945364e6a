/*
 * Pairs one field name with a value held as a string, the unit of an entity update request's items
 * list; the empty constructor leaves both null.
 */
package com.solvovel.enterprise.data.common.entity.update;

/**
 * Entity update item.
 * 
 */
public class UpdateItem {

    private String field;

    private String val;

    public UpdateItem(String field, String val) {
        this.field = field;
        this.val = val;
    }

    public UpdateItem() {
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
