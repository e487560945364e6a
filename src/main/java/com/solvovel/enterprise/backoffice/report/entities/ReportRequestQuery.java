/*
 * Provides a typed query over report request entities by binding the base work-entity query to the
 * ReportRequest class.
 */
package com.solvovel.enterprise.backoffice.report.entities;

import com.solvovel.flowcentral.common.entities.BaseWorkEntityQuery;

/**
 * Report request entity query.
 *
 */
public class ReportRequestQuery extends BaseWorkEntityQuery<ReportRequest> {

    public ReportRequestQuery() {
        super(ReportRequest.class);
    }
}
