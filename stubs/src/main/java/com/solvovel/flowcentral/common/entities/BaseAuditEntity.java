// Stand-in for the platform's audited base entity: sequenced Unify entity with version number and create/update dates.
package com.solvovel.flowcentral.common.entities;

import com.tcdng.unify.common.annotation.ColumnType;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.Policy;
import com.tcdng.unify.core.annotation.Version;
import com.tcdng.unify.core.system.entities.AbstractSequencedEntity;

import java.util.Date;

/**
 * Base class for audited entities.
 * 
 */
@Policy("baseaudit-entitypolicy")
public abstract class BaseAuditEntity extends AbstractSequencedEntity {

    @Version
    private long versionNo;

    @Column(type = ColumnType.TIMESTAMP_UTC, nullable = true)
    private Date createDt;

    @Column(type = ColumnType.TIMESTAMP_UTC, nullable = true)
    private Date updateDt;

    public long getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(long versionNo) {
        this.versionNo = versionNo;
    }

    public Date getCreateDt() {
        return createDt;
    }

    public void setCreateDt(Date createDt) {
        this.createDt = createDt;
    }

    public Date getUpdateDt() {
        return updateDt;
    }

    public void setUpdateDt(Date updateDt) {
        this.updateDt = updateDt;
    }
}
