// Stand-in for the platform's audited entity query: Unify sequenced entity query for audited entities.
package com.solvovel.flowcentral.common.entities;

import com.tcdng.unify.core.system.entities.SequencedEntityQuery;

/**
 * Base query class for audited entities.
 * 
 */
public abstract class BaseAuditEntityQuery<T extends BaseAuditEntity> extends SequencedEntityQuery<T> {

    public BaseAuditEntityQuery(Class<T> entityClass) {
        super(entityClass);
    }
}
