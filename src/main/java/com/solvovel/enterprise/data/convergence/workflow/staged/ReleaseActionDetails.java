/*
 * Holds one recorded release decision: the role code it was made under, the decision value, who
 * made it and when. It has an all-fields constructor and an empty one that leaves every field
 * null.
 */
package com.solvovel.enterprise.data.convergence.workflow.staged;

import java.util.Date;

/**
 * Release action details.
 * 
 */
public class ReleaseActionDetails {

    private String roleCode;

    private String decision;

    private String decisionBy;

    private Date decisionOn;

    /**
     * Stores the Date reference as passed, so later changes to that Date object show through
     * getDecisionOn.
     */
    public ReleaseActionDetails(String roleCode, String decision, String decisionBy, Date decisionOn) {
        this.roleCode = roleCode;
        this.decision = decision;
        this.decisionBy = decisionBy;
        this.decisionOn = decisionOn;
    }

    public ReleaseActionDetails() {
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getDecision() {
        return decision;
    }

    public void setDecision(String decision) {
        this.decision = decision;
    }

    public String getDecisionBy() {
        return decisionBy;
    }

    public void setDecisionBy(String decisionBy) {
        this.decisionBy = decisionBy;
    }

    public Date getDecisionOn() {
        return decisionOn;
    }

    public void setDecisionOn(Date decisionOn) {
        this.decisionOn = decisionOn;
    }
}
