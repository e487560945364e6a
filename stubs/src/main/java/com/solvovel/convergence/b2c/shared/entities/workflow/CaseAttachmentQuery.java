// Stand-in for the platform's CaseAttachmentQuery: query on CaseAttachment records.
package com.solvovel.convergence.b2c.shared.entities.workflow;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntityQuery;

/**
 * Query for CaseAttachment records.
 */
public class CaseAttachmentQuery extends BaseConvergenceEntityQuery<CaseAttachment> {

    public CaseAttachmentQuery() {
        super(CaseAttachment.class);
    }

    public CaseAttachmentQuery workRecId(Long workRecId) {
        return (CaseAttachmentQuery) addEquals("workRecId", workRecId);
    }

    public CaseAttachmentQuery serviceId(String serviceId) {
        return (CaseAttachmentQuery) addEquals("serviceId", serviceId);
    }

    public CaseAttachmentQuery workflowName(String workflowName) {
        return (CaseAttachmentQuery) addEquals("workflowName", workflowName);
    }

    public CaseAttachmentQuery actualWorkflowName(String actualWorkflowName) {
        return (CaseAttachmentQuery) addEquals("actualWorkflowName", actualWorkflowName);
    }

    public CaseAttachmentQuery itemName(String itemName) {
        return (CaseAttachmentQuery) addEquals("itemName", itemName);
    }

    public CaseAttachmentQuery isUnresolved() {
        return (CaseAttachmentQuery) addEquals("resolved", Boolean.FALSE);
    }
}
