package com.solvovel.enterprise.backoffice.dataimport.entities;

import com.solvovel.flowcentral.common.entities.BaseWorkEntityQuery;

/**
 * Query class for back office data import request.
 * 
 */
public class DataImportRequestQuery extends BaseWorkEntityQuery<DataImportRequest> {

    /**
     * Binds the query's criteria to the DataImportRequest entity.
     */
    public DataImportRequestQuery() {
        super(DataImportRequest.class);
    }
}
