/*
 * One entry of a static list: a code and a label, both strings, set by the two-argument
 * constructor or the setters; the empty constructor leaves both null.
 */
package com.solvovel.enterprise.data.common.list;

/**
 * Static list item.
 * 
 */
public class ListItem {

    private String code;

    private String label;

    public ListItem(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public ListItem() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
