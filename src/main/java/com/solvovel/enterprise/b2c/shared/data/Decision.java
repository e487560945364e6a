/*
 * Record of one decision taken on a task: the role and person deciding, the decision value, when
 * it was made, the task and an optional comment. All fields are set by the constructor and have no
 * setters.
 */
package com.solvovel.enterprise.b2c.shared.data;

import com.tcdng.unify.core.util.StringUtils;

import java.util.Date;

/**
 * Decision.
 *
 */
public class Decision {

    private String role;

    private String decisionBy;

    private String decision;

    private Date decisionOn;

    private String task;

    private String comment;

    public Decision(String role, String decisionBy, String decision, Date decisionOn, String task, String comment) {
        this.role = role;
        this.decisionBy = decisionBy;
        this.decision = decision;
        this.decisionOn = decisionOn;
        this.task = task;
        this.comment = comment;
    }

    public String getRole() {
        return role;
    }

    public String getDecisionBy() {
        return decisionBy;
    }

    public String getDecision() {
        return decision;
    }

    public Date getDecisionOn() {
        return decisionOn;
    }

    public String getTask() {
        return task;
    }

    public String getComment() {
        return comment;
    }

    /**
     * A record whose decision is blank can still carry role, author, time and comment, so this
     * flag is how callers tell that no decision was actually taken.
     */
    public boolean isWithDecision() {
        return !StringUtils.isBlank(decision);
    }

}
