/*
 * Names the fields a listing should return, as a list of strings that addField can grow.
 */
package com.solvovel.enterprise.data.common.entity.search;

import java.util.ArrayList;
import java.util.List;

/**
 * Entity search select.
 * 
 */
public class Select {

    private List<String> fieldList;

    /**
     * Keeps the given list itself; if that list is null, addField throws NullPointerException.
     */
    public Select(List<String> fieldList) {
        this.fieldList = fieldList;
    }

    public Select() {
        this.fieldList = new ArrayList<String>();
    }

    public List<String> getFieldList() {
        return fieldList;
    }

    public void setFieldList(List<String> fieldList) {
        this.fieldList = fieldList;
    }

    public void addField(String field) {
        fieldList.add(field);
    }
}
