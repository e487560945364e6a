/*
 * Describes one search condition as strings: a condition name, the field it tests, and up to two
 * values, valA and valB. The four-argument constructor takes them in that order, and the empty
 * constructor leaves all four null.
 */
package com.solvovel.enterprise.data.common.entity.search;

/**
 * Entity search criterion.
 * 
 */
public class Criterion {

    private String condition;

    private String field;

    private String valA;

    /**
     * The second value, kept separate from valA; nothing here requires it to be set.
     */
    private String valB;

    public Criterion(String condition, String field, String valA, String valB) {
        this.condition = condition;
        this.field = field;
        this.valA = valA;
        this.valB = valB;
    }

    public Criterion() {
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getValA() {
        return valA;
    }

    public void setValA(String valA) {
        this.valA = valA;
    }

    public String getValB() {
        return valB;
    }

    public void setValB(String valB) {
        this.valB = valB;
    }
}
