/*
 * Pairs a label with a color string for one entry of a Table's legends list; neither value is
 * checked, and both stay null until set.
 */
package com.solvovel.enterprise.data.common.registration.application;

/**
 * Application registration table legend.
 * 
 */
public class TableLegend {

    private String label;

    private String color;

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
