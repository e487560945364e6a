/*
 * Describes one column in a Table's columns list, held as five strings and one int.
 */
package com.solvovel.enterprise.data.common.registration.application;

/**
 * Application registration table column.
 * 
 */
public class TableColumn {

    private String field;

    private String label;

    /**
     * Held as text; this class never runs or resolves it.
     */
    private String linkAct;

    /**
     * A String, so any ordering text is accepted; nothing here restricts it to fixed values.
     */
    private String order;

    /**
     * A primitive int defaulting to 0. No range and no sum across columns is checked, so ratios of
     * 0 or below are stored as given.
     */
    private int widthRatio;

    private String renderWidget;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLinkAct() {
        return linkAct;
    }

    public void setLinkAct(String linkAct) {
        this.linkAct = linkAct;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public int getWidthRatio() {
        return widthRatio;
    }

    public void setWidthRatio(int widthRatio) {
        this.widthRatio = widthRatio;
    }

    public String getRenderWidget() {
        return renderWidget;
    }

    public void setRenderWidget(String renderWidget) {
        this.renderWidget = renderWidget;
    }
}
