// Stand-in for the platform's status entity query: audited entity query with record status criteria.
package com.solvovel.flowcentral.common.entities;

/**
 * Base query class for entities with a record status.
 * 
 */
public abstract class BaseStatusEntityQuery<T extends BaseStatusEntity> extends BaseAuditEntityQuery<T> {

    public BaseStatusEntityQuery(Class<T> entityClass) {
        super(entityClass);
    }
}
