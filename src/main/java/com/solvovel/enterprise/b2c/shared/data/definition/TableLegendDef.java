package com.solvovel.enterprise.b2c.shared.data.definition;

/**
 * Table legend definition: the caption of a row color.
 * 
 */
public class TableLegendDef {

    private String caption;

    private String color;

    public TableLegendDef(String caption, String color) {
        this.caption = caption;
        this.color = color;
    }

    public String getCaption() {
        return caption;
    }

    public String getColor() {
        return color;
    }
}
