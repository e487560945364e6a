/*
 * Builds queries over StagedWorkItem records by adding equality criteria to the audit entity query
 * base. Each filter returns the query cast to this type so calls chain, for example new
 * StagedWorkItemQuery().correlationId(id).status(StagedWorkItemStatus.SUBMITTED).
 */
package com.solvovel.enterprise.backoffice.access.entities;

import com.solvovel.enterprise.backoffice.access.constants.StagedWorkItemStatus;
import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Staged work item query.
 */
public class StagedWorkItemQuery extends BaseAuditEntityQuery<StagedWorkItem> {

    public StagedWorkItemQuery() {
        super(StagedWorkItem.class);
    }

    /**
     * Property names are plain strings, so renaming an entity property needs a matching change
     * here.
     */
    public StagedWorkItemQuery correlationId(String correlationId) {
        return (StagedWorkItemQuery) addEquals("correlationId", correlationId);
    }

    public StagedWorkItemQuery status(StagedWorkItemStatus status) {
        return (StagedWorkItemQuery) addEquals("status", status);
    }
}
