// Stand-in for the platform's CaseTaskDecision entity: a decision on a case task, by role.
package com.solvovel.convergence.b2c.shared.entities.workflow;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.ColumnType;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

import java.util.Date;

/**
 * A decision on a case task, by role.
 */
@Table(name = "CNV_CASETASKDECISION")
public class CaseTaskDecision extends BaseConvergenceEntity {

    @ForeignKey(CaseTask.class)
    private Long caseTaskId;

    @Column(name = "ROLE_CODE", length = 64, nullable = true)
    private String roleCode;

    @Column(name = "DECISION", length = 64, nullable = true)
    private String decision;

    @Column(name = "DECISION_BY", length = 64, nullable = true)
    private String decisionBy;

    @Column(name = "DECISION_ON", type = ColumnType.TIMESTAMP, nullable = true)
    private Date decisionOn;

    @Override
    public String getDescription() {
        return decision;
    }

    public Long getCaseTaskId() {
        return caseTaskId;
    }

    public void setCaseTaskId(Long caseTaskId) {
        this.caseTaskId = caseTaskId;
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
