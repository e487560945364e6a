/*
 * Groups search conditions: one op string applied to a list of Criterion entries, which the entity
 * count and list requests carry as lists of these groups.
 */
package com.solvovel.enterprise.data.common.entity.search;

import java.util.List;

/**
 * Entity search criteria.
 * 
 */
public class Criteria {

    private String op;

    private List<Criterion> criterionList;

    public Criteria(String op, List<Criterion> criterionList) {
        this.op = op;
        this.criterionList = criterionList;
    }

    /**
     * Leaves op and the list null.
     */
    public Criteria() {
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public List<Criterion> getCriterionList() {
        return criterionList;
    }

    public void setCriterionList(List<Criterion> criterionList) {
        this.criterionList = criterionList;
    }
}
