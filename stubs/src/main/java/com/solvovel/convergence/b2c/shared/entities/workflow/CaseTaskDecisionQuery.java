// Stand-in for the platform's CaseTaskDecisionQuery: query on CaseTaskDecision records.
package com.solvovel.convergence.b2c.shared.entities.workflow;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntityQuery;

/**
 * Query for CaseTaskDecision records.
 */
public class CaseTaskDecisionQuery extends BaseConvergenceEntityQuery<CaseTaskDecision> {

    public CaseTaskDecisionQuery() {
        super(CaseTaskDecision.class);
    }

    public CaseTaskDecisionQuery caseTaskId(Long caseTaskId) {
        return (CaseTaskDecisionQuery) addEquals("caseTaskId", caseTaskId);
    }

    public CaseTaskDecisionQuery decided() {
        return (CaseTaskDecisionQuery) addIsNotNull("decision");
    }
}
