// Stand-in for the platform's base entity with a record status: audited entity with status and its description.
package com.solvovel.flowcentral.common.entities;

import com.solvovel.flowcentral.common.constants.RecordStatus;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

/**
 * Base class for entities with a record status.
 * 
 */
public abstract class BaseStatusEntity extends BaseAuditEntity {

    @ForeignKey
    private RecordStatus status;

    @ListOnly(key = "status", property = "description")
    private String statusDesc;

    public RecordStatus getStatus() {
        return status;
    }

    public void setStatus(RecordStatus status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
}
