// Stand-in for the platform's audited entity policy: gives new records their sequence id (reserved ones keep their negative id), keeps the version number and stamps create/update dates.
package com.solvovel.flowcentral.common.entities;

import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.system.entities.SequencedEntityPolicy;

import java.util.Date;

/**
 * Entity policy for audited entities.
 * 
 */
@Component("baseaudit-entitypolicy")
public class BaseAuditEntityPolicy<T extends BaseAuditEntity> extends SequencedEntityPolicy {

    public BaseAuditEntityPolicy() {
        super(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object preCreate(Entity record, Date now) throws UnifyException {
        return preCreate((T) record, now);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void preUpdate(Entity record, Date now) throws UnifyException {
        preUpdate((T) record, now);
    }

    public Object preCreate(T record, Date now) throws UnifyException {
        record.setVersionNo(1L);
        record.setCreateDt(now);
        record.setUpdateDt(now);
        // A reserved record, such as the SYSTEM user, comes with its own negative id.
        if (record.getId() != null && record.getId() < 0) {
            return record.getId();
        }

        return super.preCreate(record, now);
    }

    public void preUpdate(T record, Date now) throws UnifyException {
        record.setVersionNo(record.getVersionNo() + 1L);
        record.setUpdateDt(now);
    }
}
