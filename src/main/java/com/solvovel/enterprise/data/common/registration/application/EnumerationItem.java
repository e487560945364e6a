/*
 * Holds one code with its display label and a color string for an Enumeration's items list. The
 * color is stored as given, with no format check on the string.
 */
package com.solvovel.enterprise.data.common.registration.application;

/**
 * Application registration enumeration item.
 * 
 */
public class EnumerationItem {

    private String code;

    private String label;

    private String color;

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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
